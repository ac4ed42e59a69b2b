/*
 * Holds one page of work entries, each with seven String fields, plus a lastPage flag, without the
 * rc/model envelope.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class QryLiveWorkListResponse {
    /**
     * Defaults to false when absent, so paging should also stop on an empty or null list.
     */
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() { return lastPage; }
    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String wkid;
        private String wkname;
        private String speakername;
        private String cover;
        private String processstatus;
        private String crgstatus;
        private String ctime;

        public String getWkid() { return wkid; }
        public String getWkname() { return wkname; }
        public String getSpeakername() { return speakername; }
        public String getCover() { return cover; }
        public String getProcessstatus() { return processstatus; }
        public String getCrgstatus() { return crgstatus; }
        public String getCtime() { return ctime; }
    }
}
