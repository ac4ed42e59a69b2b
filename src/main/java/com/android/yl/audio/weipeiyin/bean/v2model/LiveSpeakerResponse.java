/*
 * Maps a model that wraps a list of entries with eighteen fields. The entry type
 * LivespeakerListBean is also used directly as the model list of LiveSpeakerV2Response, so a
 * change to it affects both responses. Entries can be filled by a JSON mapper or built by hand
 * through the eighteen-argument constructor.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class LiveSpeakerResponse {
    private ModelBean model;

    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private List<LivespeakerListBean> livespeakerList;

        public List<LivespeakerListBean> getLivespeakerList() { return livespeakerList; }

        /**
         * Only twelve of the eighteen fields have getters. createuser, ctime, remarks, status,
         * utime and updateuser are stored but can only be read by reflection.
         */
        public static class LivespeakerListBean {
            private String cover;
            private String createuser;
            private long ctime;
            private String desp;
            private String fittype;
            private String hot;
            private String isonline;
            private int musicnum;
            private String price;
            private String remarks;
            private String score;
            private String soundinfo;
            private String speakerid;
            private String speakername;
            private String status;
            private long utime;
            private String updateuser;
            private String videourl;

            /**
             * Parameters follow field declaration order, with ctime and utime as long, musicnum as
             * int and everything else as String. Because fourteen String parameters sit side by
             * side, swapping speakerid and speakername, for example, compiles silently. The class
             * declares no no-argument constructor.
             */
            public LivespeakerListBean(String cover, String createuser, long ctime, String desp, String fittype,
                                       String hot, String isonline, int musicnum, String price, String remarks,
                                       String score, String soundinfo, String speakerid, String speakername,
                                       String status, long utime, String updateuser, String videourl) {
                this.cover = cover;
                this.createuser = createuser;
                this.ctime = ctime;
                this.desp = desp;
                this.fittype = fittype;
                this.hot = hot;
                this.isonline = isonline;
                this.musicnum = musicnum;
                this.price = price;
                this.remarks = remarks;
                this.score = score;
                this.soundinfo = soundinfo;
                this.speakerid = speakerid;
                this.speakername = speakername;
                this.status = status;
                this.utime = utime;
                this.updateuser = updateuser;
                this.videourl = videourl;
            }

            /**
             * Getters exist only for the fields listed here. Adding a getter for one of the other
             * six changes nothing in how JSON fills the object.
             */
            public String getCover() { return cover; }
            public String getDesp() { return desp; }
            public String getFittype() { return fittype; }
            public String getHot() { return hot; }
            public String getIsonline() { return isonline; }
            public int getMusicnum() { return musicnum; }
            public String getPrice() { return price; }
            public String getScore() { return score; }
            public String getSoundinfo() { return soundinfo; }
            public String getSpeakerid() { return speakerid; }
            public String getSpeakername() { return speakername; }
            public String getVideourl() { return videourl; }
        }
    }
}
