/*
 * Read-only holder of three strings, uptype, apkurl and despimgurl, each null until something
 * fills it.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class UpdateInfoResponse {
    private String uptype;
    private String apkurl;
    private String despimgurl;

    public String getUptype() { return uptype; }
    public String getApkurl() { return apkurl; }
    public String getDespimgurl() { return despimgurl; }
}
