/*
 * Describes one page of BillCashBean rows plus a lastPage flag, all read-only and set only by
 * reflection, since no constructor or setter exists.
 */
package com.android.yl.audio.weipeiyin.bean;

import java.util.List;

public class BillCashResponse {
    /**
     * A primitive that defaults to false, so a response that never sets it reads as not the last
     * page.
     */
    private boolean lastPage;
    /**
     * May be null rather than empty when unset; check before iterating.
     */
    private List<BillCashBean> list;

    public boolean isLastPage() { return lastPage; }
    public List<BillCashBean> getList() { return list; }

    /**
     * One row of ten string fields, each exposed only by a getter, so a caller can read but never
     * change a row.
     */
    public static class BillCashBean {
        private String crgid;
        private String ordername;
        private String rmb;
        private String ctime;
        private String status;
        private String refundje;
        private String paytype;
        private String payid;
        private String shname;
        private String shicon;

        public String getCrgid() { return crgid; }
        public String getOrdername() { return ordername; }
        public String getRmb() { return rmb; }
        public String getCtime() { return ctime; }
        public String getStatus() { return status; }
        public String getRefundje() { return refundje; }
        public String getPaytype() { return paytype; }
        public String getPayid() { return payid; }
        public String getShname() { return shname; }
        public String getShicon() { return shicon; }
    }
}
