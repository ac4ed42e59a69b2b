/*
 * Read-only record of eight strings: the same six fields as VipPriceModel plus yhqid and yhrmb,
 * with no shared supertype between the two classes.
 */
package com.android.yl.audio.weipeiyin.bean;

public class SVipPriceModel {
    private String viptype;
    private String time;
    private String rmb;
    private String rmbshow;
    private String per;
    private String pertype;
    private String yhqid;
    private String yhrmb;

    public String getViptype() { return viptype; }
    public String getTime() { return time; }
    public String getRmb() { return rmb; }
    public String getRmbshow() { return rmbshow; }
    public String getPer() { return per; }
    public String getPertype() { return pertype; }
    public String getYhqid() { return yhqid; }
    public String getYhrmb() { return yhrmb; }
}
