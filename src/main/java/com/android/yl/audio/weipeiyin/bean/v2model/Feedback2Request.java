/*
 * Packs the seven shared String values, followed by category, content, phone and three image URL
 * slots, into a request object. With no getters, the fields are read only by reflection when
 * serialized.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class Feedback2Request {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private String category;
    private String content;
    private String phone;
    private String imgurl1;
    private String imgurl2;
    private String imgurl3;

    /**
     * Thirteen positional String parameters. The three image slots are separate fields rather than
     * a list, so callers with fewer images pass null or empty values for the spare slots.
     */
    public Feedback2Request(String t, String qd, String bimei, String simei, String did, String uid, String ver,
                            String category, String content, String phone, String imgurl1, String imgurl2,
                            String imgurl3) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.category = category;
        this.content = content;
        this.phone = phone;
        this.imgurl1 = imgurl1;
        this.imgurl2 = imgurl2;
        this.imgurl3 = imgurl3;
    }
}
