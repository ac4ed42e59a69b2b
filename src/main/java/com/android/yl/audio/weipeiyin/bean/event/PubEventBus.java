/*
 * Immutable event of three values: an eventType string, an int position and an objectStr string.
 * The position getter is named getmPosition after its field.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class PubEventBus {
    private String eventType;
    private int mPosition;
    private String objectStr;

    public PubEventBus(String eventType, int mPosition, String objectStr) {
        this.eventType = eventType;
        this.mPosition = mPosition;
        this.objectStr = objectStr;
    }

    public String getEventType() { return eventType; }
    public int getmPosition() { return mPosition; }
    public String getObjectStr() { return objectStr; }
}
