/*
 * Packs eight String values into a request object. They are passed positionally in declaration
 * order, and with no getters the fields can only leave the object through reflection, such as a
 * JSON serializer writing the body.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class BaseQueryOrderRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private String crgid;

    /**
     * Every parameter is a String, so swapping two arguments still compiles. crgid comes last and
     * shares its name with the crgid returned in CashOrderResponse.
     */
    public BaseQueryOrderRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver,
                                 String crgid) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.crgid = crgid;
    }
}
