/*
 * Wraps a String rc and a model whose single field, mp3url, is returned as a String. The model may
 * be null if it is absent.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class ChangeSoundResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String mp3url;

        public String getMp3url() { return mp3url; }
    }
}
