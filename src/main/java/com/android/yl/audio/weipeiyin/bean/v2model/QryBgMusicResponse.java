/*
 * Maps rc, rd and a list of named groups, each holding background music entries with a name, URL,
 * int length and mutable playStatus.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class QryBgMusicResponse {
    private String rc;
    private String rd;
    private List<ModelBean> model;

    public String getRc() { return rc; }
    public String getRd() { return rd; }
    public List<ModelBean> getModel() { return model; }

    public static class ModelBean {
        private String typename;
        private List<BgmusicListBean> bgmusicList;

        public String getTypename() { return typename; }
        public List<BgmusicListBean> getBgmusicList() { return bgmusicList; }

        public static class BgmusicListBean {
            private String bgname;
            private String bgmusicurl;
            private int bgtimelen;
            /**
             * Starts at 0 unless the JSON carries it. setPlayStatus rewrites the entry in place,
             * so every view sharing the list sees the new value.
             */
            private int playStatus;

            public String getBgname() { return bgname; }
            public String getBgmusicurl() { return bgmusicurl; }
            public int getBgtimelen() { return bgtimelen; }
            public int getPlayStatus() { return playStatus; }
            public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
        }
    }
}
