/*
 * Maps an rc/model envelope around one page of entries. Each entry holds desp, changtype,
 * changnum, ctime and opercodefrom, together with a lastPage flag.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class GoldRecordResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private boolean lastPage;
        private List<ListBean> list;

        public boolean isLastPage() { return lastPage; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String desp;
            private String changtype;
            private String changnum;
            /**
             * Here ctime is a long, while CashRecordResponse keeps its ctime as a String, so code
             * that handles both lists needs separate conversions.
             */
            private long ctime;
            private String opercodefrom;

            public String getDesp() { return desp; }
            public String getChangtype() { return changtype; }
            public String getChangnum() { return changnum; }
            public long getCtime() { return ctime; }
            public String getOpercodefrom() { return opercodefrom; }
        }
    }
}
