/*
 * Wraps a String rc and a list of notice entries, each with a type, content and two long bounds,
 * starttime and endtime.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class NoticeInfoResponse {
    private String rc;
    private List<ModelBean> model;

    public String getRc() { return rc; }
    public List<ModelBean> getModel() { return model; }

    public static class ModelBean {
        private String type;
        private String content;
        /**
         * Both bounds are primitive longs, so one missing from the JSON reads as 0 rather than
         * null.
         */
        private long starttime;
        private long endtime;

        public String getType() { return type; }
        public String getContent() { return content; }
        public long getStarttime() { return starttime; }
        public long getEndtime() { return endtime; }
    }
}
