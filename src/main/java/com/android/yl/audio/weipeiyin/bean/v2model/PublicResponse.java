/*
 * Holds only a String rc, for replies where nothing else is read.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class PublicResponse {
    private String rc;

    public String getRc() { return rc; }
}
