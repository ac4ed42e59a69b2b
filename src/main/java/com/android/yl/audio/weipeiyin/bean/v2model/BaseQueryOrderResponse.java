/*
 * Wraps a String rc and a nested model whose only field is status. getModel returns null when the
 * JSON has no model, so check it before calling getStatus.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class BaseQueryOrderResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String status;

        public String getStatus() { return status; }
    }
}
