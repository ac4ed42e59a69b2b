/*
 * Holds a configuration record of strings, a ZifubaoBean list and two nested beans, exposed only
 * through getters. With no constructor or setters, every field keeps its default (null) unless set
 * by reflection, so callers must allow for null on each.
 */
package com.android.yl.audio.weipeiyin.bean;

import java.util.List;

public class AppCfgBean {
    private String featurenumber;
    /**
     * May be null rather than empty when nothing filled it, so check before iterating.
     */
    private List<ZifubaoBean> zifubao;
    private String zrtype;
    private String zrqyid;
    private String zrkfurl;
    private String customerserviceconfig;
    private String customerserviceqrcode;
    private String issensitivecheck;
    /**
     * Null when absent, so a chained call such as getSensitiveconfig().getTtscheck() needs a null
     * check on the first step.
     */
    private SensitiveConfigBean sensitiveconfig;
    private PayConfigBean payconfig;

    public String getFeaturenumber() { return featurenumber; }
    public List<ZifubaoBean> getZifubao() { return zifubao; }
    public String getZrtype() { return zrtype; }
    public String getZrqyid() { return zrqyid; }
    public String getZrkfurl() { return zrkfurl; }
    public String getCustomerserviceconfig() { return customerserviceconfig; }
    public String getCustomerserviceqrcode() { return customerserviceqrcode; }
    public String getIssensitivecheck() { return issensitivecheck; }
    public SensitiveConfigBean getSensitiveconfig() { return sensitiveconfig; }
    public PayConfigBean getPayconfig() { return payconfig; }

    /**
     * Four read-only strings per entry; none is parsed here, so any numeric use means parsing by
     * the caller.
     */
    public static class ZifubaoBean {
        private String zfnum;
        private String rmb;
        private String rmbshow;
        private String per;

        public String getZfnum() { return zfnum; }
        public String getRmb() { return rmb; }
        public String getRmbshow() { return rmbshow; }
        public String getPer() { return per; }
    }
}
