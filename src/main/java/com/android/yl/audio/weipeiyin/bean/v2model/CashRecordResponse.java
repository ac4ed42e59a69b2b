/*
 * Maps an rc/model envelope around one page of records: a lastPage flag and a list of entries,
 * each with rctype, rmb and ctime kept as Strings.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class CashRecordResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        /**
         * Defaults to false if the JSON leaves it out, so a paging loop that stops only on true
         * would keep requesting pages.
         */
        private boolean lastPage;
        private List<ListBean> list;

        public boolean isLastPage() { return lastPage; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String rctype;
            private String rmb;
            private String ctime;

            public String getRctype() { return rctype; }
            public String getRmb() { return rmb; }
            public String getCtime() { return ctime; }
        }
    }
}
