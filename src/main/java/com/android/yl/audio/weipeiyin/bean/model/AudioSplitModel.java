/*
 * Row model for one segment: item type, title, path, head url, speaker and background music names,
 * plus a pause time and a play status. The six strings are fixed at construction; only pauseTime
 * and playStatus can change afterwards.
 */
package com.android.yl.audio.weipeiyin.bean.model;

public class AudioSplitModel {
    private String itemType;
    private String musicTitle;
    private String musicPath;
    private String headUrl;
    private String speakerName;
    private String bgMusicName;
    /**
     * An int with no range check, so zero or negative values pass through exactly as given.
     */
    private int pauseTime;
    /**
     * A plain int; no named states are defined here, so its values are whatever callers agree on.
     */
    private int playStatus;

    public AudioSplitModel(String itemType, String musicTitle, String musicPath, String headUrl, String speakerName,
                           String bgMusicName, int pauseTime, int playStatus) {
        this.itemType = itemType;
        this.musicTitle = musicTitle;
        this.musicPath = musicPath;
        this.headUrl = headUrl;
        this.speakerName = speakerName;
        this.bgMusicName = bgMusicName;
        this.pauseTime = pauseTime;
        this.playStatus = playStatus;
    }

    public String getItemType() { return itemType; }
    public String getMusicTitle() { return musicTitle; }
    public String getMusicPath() { return musicPath; }
    public String getHeadUrl() { return headUrl; }
    public String getSpeakerName() { return speakerName; }
    public String getBgMusicName() { return bgMusicName; }
    public int getPauseTime() { return pauseTime; }
    public void setPauseTime(int pauseTime) { this.pauseTime = pauseTime; }
    public int getPlayStatus() { return playStatus; }
    public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
}
