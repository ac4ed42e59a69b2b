/*
 * Holds one page of sample entries, each with four Strings and a mutable int playStatus, plus a
 * lastPage flag.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class QrySampleTonesResponse {
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() { return lastPage; }
    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String title;
        private String speakername;
        private String cover;
        private String url;
        /**
         * Starts at 0 unless the JSON supplies it. setPlayStatus rewrites it on the entry object
         * itself.
         */
        private int playStatus;

        public String getTitle() { return title; }
        public String getSpeakername() { return speakername; }
        public String getCover() { return cover; }
        public String getUrl() { return url; }
        public int getPlayStatus() { return playStatus; }
        public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
    }
}
