/*
 * Holds thirteen fields of one work record, all Strings except txtnum, with no rc/model envelope.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class QryLiveWorkResponse {
    private String wkname;
    private String voicetext;
    /**
     * txtnum is an int here but a String in QryTextNumResponse, so values moved between the two
     * need converting.
     */
    private int txtnum;
    private String url1;
    private String processstatus;
    private String crgstatus;
    private String cover;
    private String bgname;
    private String videocover;
    private String videourl;
    private String price;
    private String speakerid;
    private String speakername;

    public String getWkname() { return wkname; }
    public String getVoicetext() { return voicetext; }
    public int getTxtnum() { return txtnum; }
    public String getUrl1() { return url1; }
    public String getProcessstatus() { return processstatus; }
    public String getCrgstatus() { return crgstatus; }
    public String getCover() { return cover; }
    public String getBgname() { return bgname; }
    public String getVideocover() { return videocover; }
    public String getVideourl() { return videourl; }
    public String getPrice() { return price; }
    public String getSpeakerid() { return speakerid; }
    public String getSpeakername() { return speakername; }
}
