/*
 * Maps an rc/model envelope around one detail record of eleven String fields. The record covers
 * the same names as LiveSpeakerResponse's list entries, but every field here is a String.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class LiveSpeakerDetailResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String speakerid;
        private String speakername;
        private String cover;
        private String fittype;
        private String hot;
        private String score;
        /**
         * musicnum is a String here but an int in
         * LiveSpeakerResponse.ModelBean.LivespeakerListBean, so copying between the two needs a
         * parse, which fails on empty or non-numeric text.
         */
        private String musicnum;
        private String desp;
        private String price;
        private String isonline;
        private String soundinfo;

        public String getSpeakerid() { return speakerid; }
        public String getSpeakername() { return speakername; }
        public String getCover() { return cover; }
        public String getFittype() { return fittype; }
        public String getHot() { return hot; }
        public String getScore() { return score; }
        public String getMusicnum() { return musicnum; }
        public String getDesp() { return desp; }
        public String getPrice() { return price; }
        public String getIsonline() { return isonline; }
        public String getSoundinfo() { return soundinfo; }
    }
}
