/*
 * Wraps rc, rd and a model whose only field, txtnum, is a String. It returns null when the model
 * or the field is absent.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class QryTextNumResponse {
    private String rc;
    private String rd;
    private ModelBean model;

    public String getRc() { return rc; }
    public String getRd() { return rd; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String txtnum;

        public String getTxtnum() { return txtnum; }
    }
}
