/*
 * Four read-only strings plus a selected flag that starts false and is the only field callers can
 * change.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ReportTagBean {
    private String stagid;
    private String stagname;
    private String icon;
    private String phonenum;
    private boolean selected;

    public String getStagid() { return stagid; }
    public String getStagname() { return stagname; }
    public String getIcon() { return icon; }
    public String getPhonenum() { return phonenum; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
