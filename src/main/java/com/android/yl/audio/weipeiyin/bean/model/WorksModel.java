/*
 * Holds one work's full record in thirty fields set by a single constructor: identity, speaker and
 * rate settings, background music, text, volumes, delays, pay and sharing data, and three view
 * flags. Most fields are read-only; playStatus, show and select are the only ones with setters, so
 * they carry changing list state while the rest stays as built.
 */
package com.android.yl.audio.weipeiyin.bean.model;

public class WorksModel {
    /**
     * id and wkid are separate fields, each set by the constructor and returned exactly as given.
     */
    private String id;
    private int worksType;
    private String headPath;
    private String worksName;
    private String voiceAuthor;
    private String speakerCode;
    private String speechRate;
    private String bgName;
    private String bgMusic;
    private String musicPath;
    private String musicLrc;
    private String content;
    private String pitchRate;
    /**
     * Volumes are doubles and are not clamped, so any value passed to the constructor comes back
     * unchanged.
     */
    private double textVolume;
    private double bgVolume;
    /**
     * Delays are strings here, unlike the int delays of EditWorksBean, so moving values between
     * the two needs parsing or formatting.
     */
    private String textDelayTime;
    private String bgDelayTime;
    private boolean pay;
    private String shareUrl;
    private String payMoney;
    private String wkid;
    private String wktype;
    private String crgstatus;
    private String showText;
    private String mp4url;
    private String txtnum;
    private String audioutime;
    /**
     * Mutable view state: each of these three starts from its constructor argument and changes
     * only through its setter.
     */
    private int playStatus;
    private boolean show;
    private boolean select;

    /**
     * Thirty positional parameters with long runs of same-typed strings; a swapped argument
     * compiles silently, so match the call order to the field list.
     */
    public WorksModel(String id, int worksType, String headPath, String worksName, String voiceAuthor, String speakerCode,
                      String speechRate, String bgName, String bgMusic, String musicPath, String musicLrc, String content,
                      String pitchRate, double textVolume, double bgVolume, String textDelayTime, String bgDelayTime,
                      boolean pay, String shareUrl, String payMoney, String wkid, String wktype, String crgstatus,
                      String showText, String mp4url, String txtnum, String audioutime, int playStatus, boolean show,
                      boolean select) {
        this.id = id;
        this.worksType = worksType;
        this.headPath = headPath;
        this.worksName = worksName;
        this.voiceAuthor = voiceAuthor;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.bgName = bgName;
        this.bgMusic = bgMusic;
        this.musicPath = musicPath;
        this.musicLrc = musicLrc;
        this.content = content;
        this.pitchRate = pitchRate;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.pay = pay;
        this.shareUrl = shareUrl;
        this.payMoney = payMoney;
        this.wkid = wkid;
        this.wktype = wktype;
        this.crgstatus = crgstatus;
        this.showText = showText;
        this.mp4url = mp4url;
        this.txtnum = txtnum;
        this.audioutime = audioutime;
        this.playStatus = playStatus;
        this.show = show;
        this.select = select;
    }

    public String getId() { return id; }
    public String getHeadPath() { return headPath; }
    public String getWorksName() { return worksName; }
    public String getVoiceAuthor() { return voiceAuthor; }
    public String getSpeakerCode() { return speakerCode; }
    public String getSpeechRate() { return speechRate; }
    public String getBgName() { return bgName; }
    public String getBgMusic() { return bgMusic; }
    public String getMusicPath() { return musicPath; }
    public double getTextVolume() { return textVolume; }
    public double getBgVolume() { return bgVolume; }
    public String getTextDelayTime() { return textDelayTime; }
    public String getBgDelayTime() { return bgDelayTime; }
    public String getShareUrl() { return shareUrl; }
    public String getWkid() { return wkid; }
    public String getWktype() { return wktype; }
    public String getCrgstatus() { return crgstatus; }
    public String getMp4url() { return mp4url; }
    public String getTxtnum() { return txtnum; }
    public String getAudioutime() { return audioutime; }
    public int getPlayStatus() { return playStatus; }
    public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
