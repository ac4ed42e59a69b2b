/*
 * Has the same field layout as CashRecordRequest: seven shared Strings, then int page and rows,
 * then a String type, all set through the constructor.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class GoldRecordRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private int page;
    private int rows;
    private String type;

    /**
     * The arguments follow the same order as in CashRecordRequest, so call sites for the two look
     * alike. Passing the wrong class still compiles, because the parameter lists match.
     */
    public GoldRecordRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, int page,
                             int rows, String type) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.page = page;
        this.rows = rows;
        this.type = type;
    }
}
