/*
 * Holds twenty-one fields of a single work record without an envelope: identity fields, text and
 * voice settings, background music settings, and share and output URLs. Most are Strings, with
 * ctime as a long and the two delay times as ints.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class SignWorkResponse {
    private String wkid;
    private String wkname;
    private String wktype;
    private String did;
    /**
     * ctime is a long here but a String in QryLiveWorkListResponse, so sorting or merging the two
     * needs a conversion.
     */
    private long ctime;
    private String voicetext;
    private String headpath;
    private String voiceauthor;
    private String speakercode;
    private String speechrate;
    private String intonation;
    private String musicpath;
    private String bgname;
    private String bgmusic;
    private String textvolume;
    private String bgvolume;
    /**
     * textdelaytime and bgdelaytime are primitive ints, so a missing value reads as 0, while the
     * volume fields beside them are Strings that may be null.
     */
    private int textdelaytime;
    private int bgdelaytime;
    private String shareurl;
    private String crgstatus;
    private String mp4url;

    public String getWkid() { return wkid; }
    public String getWkname() { return wkname; }
    public String getWktype() { return wktype; }
    public String getDid() { return did; }
    public long getCtime() { return ctime; }
    public String getVoicetext() { return voicetext; }
    public String getHeadpath() { return headpath; }
    public String getVoiceauthor() { return voiceauthor; }
    public String getSpeakercode() { return speakercode; }
    public String getSpeechrate() { return speechrate; }
    public String getIntonation() { return intonation; }
    public String getMusicpath() { return musicpath; }
    public String getBgname() { return bgname; }
    public String getBgmusic() { return bgmusic; }
    public String getTextvolume() { return textvolume; }
    public String getBgvolume() { return bgvolume; }
    public int getTextdelaytime() { return textdelaytime; }
    public int getBgdelaytime() { return bgdelaytime; }
    public String getShareurl() { return shareurl; }
    public String getCrgstatus() { return crgstatus; }
    public String getMp4url() { return mp4url; }
}
