/*
 * Maps an rc/model envelope whose model carries crgid plus payment parameters in two forms: a
 * single string in orderstr4alipay, and a nested bean of separate fields in orderparams4webchat.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CashOrderResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private String crgid;
        private String orderstr4alipay;
        private Orderparams4webchatBean orderparams4webchat;

        public String getCrgid() { return crgid; }
        public String getOrderstr4alipay() { return orderstr4alipay; }
        public Orderparams4webchatBean getOrderparams4webchat() { return orderparams4webchat; }

        public static class Orderparams4webchatBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword and cannot name a field, so the annotation binds the JSON
             * key "package" to packageValue when reading and writing.
             */
            @SerializedName("package")
            private String packageValue;
            private String noncestr;
            private String timestamp;
            private String sign;

            /**
             * The bean has no getters, so this is the only non-reflective way to read its values.
             * Gson emits the key "package" through the annotation and by default leaves out null
             * fields.
             */
            @Override
            public String toString() { return new Gson().toJson(this); }
        }
    }
}
