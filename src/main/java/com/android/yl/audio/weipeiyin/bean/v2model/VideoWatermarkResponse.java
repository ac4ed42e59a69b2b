/*
 * Three-level read-only holder: an rc string, then a model with a msg and a body, whose title and
 * video_url strings sit at the bottom; any level reads as null if never filled.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class VideoWatermarkResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String msg;
        private BodyBean body;

        public String getMsg() { return msg; }
        public BodyBean getBody() { return body; }

        public static class BodyBean {
            private String title;
            private String video_url;

            public String getTitle() { return title; }
            public String getVideo_url() { return video_url; }
        }
    }
}
