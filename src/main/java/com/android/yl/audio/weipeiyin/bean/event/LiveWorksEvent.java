/*
 * Event carrying one immutable pay flag set by its constructor.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class LiveWorksEvent {
    private boolean pay;

    public LiveWorksEvent(boolean pay) {
        this.pay = pay;
    }

    public boolean isPay() { return pay; }
}
