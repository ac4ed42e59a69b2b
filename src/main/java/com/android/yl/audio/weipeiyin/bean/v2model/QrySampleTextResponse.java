/*
 * Maps a list of named categories, each holding sample texts with a title, body and a mutable
 * showAll flag.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class QrySampleTextResponse {
    private List<AllSampleTextListBean> allSampleTextList;

    public List<AllSampleTextListBean> getAllSampleTextList() { return allSampleTextList; }

    public static class AllSampleTextListBean {
        private String catsubname;
        private List<SampletextListBean> sampletextList;

        public String getCatsubname() { return catsubname; }
        public List<SampletextListBean> getSampletextList() { return sampletextList; }

        public static class SampletextListBean {
            private String title;
            private String text;
            /**
             * The only mutable field. It is false unless the JSON carries it, and setShowAll
             * changes the shared entry in place.
             */
            private boolean showAll;

            public String getTitle() { return title; }
            public String getText() { return text; }
            public boolean isShowAll() { return showAll; }
            public void setShowAll(boolean showAll) { this.showAll = showAll; }
        }
    }
}
