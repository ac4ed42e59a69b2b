/*
 * Read-only pair of qyid and kfurl strings, null until filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ServiceInfoModel {
    private String qyid;
    private String kfurl;

    public String getQyid() { return qyid; }
    public String getKfurl() { return kfurl; }
}
