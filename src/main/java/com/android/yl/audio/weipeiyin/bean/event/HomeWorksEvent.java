/*
 * Event carrying one eventType string, fixed at construction and read through its getter.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class HomeWorksEvent {
    private String eventType;

    public HomeWorksEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() { return eventType; }
}
