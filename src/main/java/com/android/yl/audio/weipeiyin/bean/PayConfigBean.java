/*
 * Immutable set of three strings, paytype, wxpayshowstatus and alipayshowstatus, fixed by the
 * constructor; nothing here validates or interprets them, so null or any text is kept exactly as
 * given.
 */
package com.android.yl.audio.weipeiyin.bean;

public class PayConfigBean {
    private String paytype;
    private String wxpayshowstatus;
    private String alipayshowstatus;

    public PayConfigBean(String paytype, String wxpayshowstatus, String alipayshowstatus) {
        this.paytype = paytype;
        this.wxpayshowstatus = wxpayshowstatus;
        this.alipayshowstatus = alipayshowstatus;
    }

    public String getPaytype() { return paytype; }
    public String getWxpayshowstatus() { return wxpayshowstatus; }
    public String getAlipayshowstatus() { return alipayshowstatus; }
}
