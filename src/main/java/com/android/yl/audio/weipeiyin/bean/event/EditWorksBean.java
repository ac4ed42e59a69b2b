/*
 * Immutable bundle of the thirteen settings of one edit: content, speaker head, name and code,
 * speech and pitch rates, background music name and url, two volumes, two delays and oldwkid. All
 * are fixed by the single constructor and read only through getters, so changing a setting means
 * building a new instance.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class EditWorksBean {
    private String content;
    private String speakerHead;
    private String speakerName;
    private String speakerCode;
    /**
     * Both rates are strings, unlike the double volumes and int delays, so callers parse them when
     * they need numbers.
     */
    private String speechRate;
    private String pitchRate;
    private String bgMusicName;
    private String bgMusicUrl;
    /**
     * Text and background volumes are doubles that nothing here clamps to a range.
     */
    private double textVolume;
    private double bgVolume;
    /**
     * Delays are ints here, while WorksModel keeps the same two delays as strings, so copying
     * between them needs conversion.
     */
    private int textDelayTime;
    private int bgDelayTime;
    private String oldwkid;

    /**
     * Adjacent parameters share types (eight strings, then two doubles, then two ints), so swapped
     * arguments still compile; match the order to the fields.
     */
    public EditWorksBean(String content, String speakerHead, String speakerName, String speakerCode, String speechRate,
                         String pitchRate, String bgMusicName, String bgMusicUrl, double textVolume, double bgVolume,
                         int textDelayTime, int bgDelayTime, String oldwkid) {
        this.content = content;
        this.speakerHead = speakerHead;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.pitchRate = pitchRate;
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.oldwkid = oldwkid;
    }

    public String getContent() { return content; }
    public String getSpeakerHead() { return speakerHead; }
    public String getSpeakerName() { return speakerName; }
    public String getSpeakerCode() { return speakerCode; }
    public String getSpeechRate() { return speechRate; }
    public String getPitchRate() { return pitchRate; }
    public String getBgMusicName() { return bgMusicName; }
    public String getBgMusicUrl() { return bgMusicUrl; }
    public double getTextVolume() { return textVolume; }
    public double getBgVolume() { return bgVolume; }
    public int getTextDelayTime() { return textDelayTime; }
    public int getBgDelayTime() { return bgDelayTime; }
    public String getOldwkid() { return oldwkid; }
}
