/*
 * Event carrying one selectProString, fixed by the constructor and read back unchanged through its
 * getter.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class ServiceMessageProSelectEvent {
    private String selectProString;

    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() { return selectProString; }
}
