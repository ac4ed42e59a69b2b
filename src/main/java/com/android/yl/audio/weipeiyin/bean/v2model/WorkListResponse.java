/*
 * One page of works: a lastPage flag and a list of ListBean rows, each a flat set of string
 * fields. There are no setters, so this code never writes the fields; getters return null, or
 * false for lastPage, when nothing filled them.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class WorkListResponse {
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() { return lastPage; }
    /**
     * Returns the list as held, which is null when absent, so check before iterating.
     */
    public List<ListBean> getList() { return list; }

    /**
     * Each row keeps both an id and a wkid string; every value, including textvolume, bgvolume,
     * textdelaytime, bgdelaytime and txtnum, is a String, so callers must parse any numbers
     * themselves.
     */
    public static class ListBean {
        private String id;
        private String wkid;
        private String wkname;
        private String wktype;
        private String headpath;
        private String voiceauthor;
        private String speakercode;
        private String speechrate;
        private String bgname;
        private String bgmusic;
        private String musicpath;
        private String textvolume;
        private String bgvolume;
        private String textdelaytime;
        private String bgdelaytime;
        private String shareurl;
        private String crgstatus;
        private String mp4url;
        private String txtnum;
        private String audioutime;

        public String getId() { return id; }
        public String getWkid() { return wkid; }
        public String getWkname() { return wkname; }
        public String getWktype() { return wktype; }
        public String getHeadpath() { return headpath; }
        public String getVoiceauthor() { return voiceauthor; }
        public String getSpeakercode() { return speakercode; }
        public String getSpeechrate() { return speechrate; }
        public String getBgname() { return bgname; }
        public String getBgmusic() { return bgmusic; }
        public String getMusicpath() { return musicpath; }
        public String getTextvolume() { return textvolume; }
        public String getBgvolume() { return bgvolume; }
        public String getTextdelaytime() { return textdelaytime; }
        public String getBgdelaytime() { return bgdelaytime; }
        public String getShareurl() { return shareurl; }
        public String getCrgstatus() { return crgstatus; }
        public String getMp4url() { return mp4url; }
        public String getTxtnum() { return txtnum; }
        public String getAudioutime() { return audioutime; }
    }
}
