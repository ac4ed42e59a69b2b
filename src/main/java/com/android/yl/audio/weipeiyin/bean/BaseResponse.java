/*
 * Generic wrapper pairing rc and rd strings with a model payload of type T, all read-only.
 */
package com.android.yl.audio.weipeiyin.bean;

public class BaseResponse<T> {
    private String rc;
    private String rd;
    private T model;

    public String getRc() { return rc; }
    public String getRd() { return rd; }
    public T getModel() { return model; }
}
