/*
 * Read-only record of four strings, jb, rmb, rmbshow and per, each null until filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class BuyGoldListBean {
    private String jb;
    private String rmb;
    private String rmbshow;
    private String per;

    public String getJb() { return jb; }
    public String getRmb() { return rmb; }
    public String getRmbshow() { return rmbshow; }
    public String getPer() { return per; }
}
