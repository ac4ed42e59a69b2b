/*
 * Holds only the wkid string taken from the response.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class CrtLiveWorkResponse {
    private String wkid;

    public String getWkid() { return wkid; }
}
