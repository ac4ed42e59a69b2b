/*
 * Generic envelope in which rc is a primitive int, rd a String and model any type T. Elsewhere rc
 * is a String, so the two cannot be compared directly.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class ResultV2<T> {
    private int rc;
    private String rd;
    private T model;

    public int getRc() { return rc; }
    public String getRd() { return rd; }
    public T getModel() { return model; }
}
