/*
 * Wraps a String rc and a model holding jbviplist and jbsviplist as raw strings, the same names as
 * two fields in AppBootupResponse2.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class QryUserJbVipListResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String jbviplist;
        private String jbsviplist;

        public String getJbviplist() { return jbviplist; }
        public String getJbsviplist() { return jbsviplist; }
    }
}
