/*
 * Maps two separate lists: defaultTtszhuboList, a flat list of short entries, and ttsZhuboAllList,
 * a list of categories each holding fuller entries. Both entry types share zbid, speakercode,
 * speakername, zbcover and a mutable playStatus. Neither list links to the other, so the same zbid
 * can appear in both as two independent objects, each with its own playStatus.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class QryTtsZhuboResponse {
    private List<DefaultTtszhuboListBean> defaultTtszhuboList;
    private List<TtsZhuboAllListBean> ttsZhuboAllList;

    public List<DefaultTtszhuboListBean> getDefaultTtszhuboList() { return defaultTtszhuboList; }
    public List<TtsZhuboAllListBean> getTtsZhuboAllList() { return ttsZhuboAllList; }

    /**
     * A reduced entry with only the five fields it shares with ZhuboListBean. Code that needs
     * emotion, speed or other settings must find the matching entry in ttsZhuboAllList.
     */
    public static class DefaultTtszhuboListBean {
        private String zbid;
        private String speakercode;
        private String speakername;
        private String zbcover;
        /**
         * Starts at 0 unless the JSON carries it. A change through setPlayStatus here does not
         * reach a ZhuboListBean with the same zbid.
         */
        private int playStatus;

        public String getZbid() { return zbid; }
        public String getSpeakercode() { return speakercode; }
        public String getSpeakername() { return speakername; }
        public String getZbcover() { return zbcover; }
        public int getPlayStatus() { return playStatus; }
        public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
    }

    public static class TtsZhuboAllListBean {
        private String catname;
        private List<ZhuboListBean> zhuboList;

        public String getCatname() { return catname; }
        public List<ZhuboListBean> getZhuboList() { return zhuboList; }

        /**
         * Each category's zhuboList may be null if the JSON omits it. Settings such as speed,
         * pitch, ispitch, emotion and isemotion are Strings, so callers parse them before using
         * them as numbers or flags.
         */
        public static class ZhuboListBean {
            private String zbid;
            private String speakercode;
            private String speakername;
            private String zbcover;
            private String emotion;
            private String feature;
            private String pause;
            private String speed;
            private String pitch;
            private String ispitch;
            private String speakerdesc;
            private String isemotion;
            private String zbmusicurl;
            /**
             * Mutable play state that is kept separately from DefaultTtszhuboListBean. Updating
             * one entry type leaves the other as it was.
             */
            private int playStatus;

            public String getZbid() { return zbid; }
            public String getSpeakercode() { return speakercode; }
            public String getSpeakername() { return speakername; }
            public String getZbcover() { return zbcover; }
            public String getEmotion() { return emotion; }
            public String getFeature() { return feature; }
            public String getPause() { return pause; }
            public String getSpeed() { return speed; }
            public String getPitch() { return pitch; }
            public String getIspitch() { return ispitch; }
            public String getSpeakerdesc() { return speakerdesc; }
            public String getIsemotion() { return isemotion; }
            public String getZbmusicurl() { return zbmusicurl; }
            public int getPlayStatus() { return playStatus; }
            public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
        }
    }
}
