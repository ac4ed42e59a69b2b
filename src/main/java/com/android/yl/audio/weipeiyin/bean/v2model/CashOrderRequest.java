/*
 * Builds a fourteen-field String request. The first seven values (t, qd, bimei, simei, did, uid,
 * ver) follow the same order as in the other request classes here, and the order-specific values
 * come after them. The object has no getters, so serialization reads the fields by reflection.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class CashOrderRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private String ordertype;
    private String paytype;
    private String jb;
    private String rmb;
    private String orderid;
    private String ordername;
    private String extdata;

    /**
     * Arguments bind purely by position, so a mix-up between neighbours such as jb and rmb, or
     * orderid and ordername, compiles silently. Amounts travel as text, so callers format them
     * before passing them in.
     */
    public CashOrderRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver,
                            String ordertype, String paytype, String jb, String rmb, String orderid, String ordername,
                            String extdata) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.ordertype = ordertype;
        this.paytype = paytype;
        this.jb = jb;
        this.rmb = rmb;
        this.orderid = orderid;
        this.ordername = ordername;
        this.extdata = extdata;
    }
}
