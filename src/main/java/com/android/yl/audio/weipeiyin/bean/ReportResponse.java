/*
 * Groups btagid and btagname with a submited flag and a ReportTagBean list; the flag defaults to
 * false and the list to null.
 */
package com.android.yl.audio.weipeiyin.bean;

import java.util.List;

public class ReportResponse {
    private String btagid;
    private String btagname;
    private boolean submited;
    private List<ReportTagBean> list;

    public String getBtagid() { return btagid; }
    public String getBtagname() { return btagname; }
    public boolean isSubmited() { return submited; }
    public List<ReportTagBean> getList() { return list; }
}
