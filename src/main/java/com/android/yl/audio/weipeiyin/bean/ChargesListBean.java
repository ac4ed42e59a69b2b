/*
 * Read-only triple of strings txtmin, txtmax and rmb; any numeric use needs the caller to parse
 * them.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ChargesListBean {
    private String txtmin;
    private String txtmax;
    private String rmb;

    public String getTxtmin() { return txtmin; }
    public String getTxtmax() { return txtmax; }
    public String getRmb() { return rmb; }
}
