package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;

/**
 * Delayed task: id 4 scrolls OrderDoubtActivity's messages to the end once they have loaded.
 */
public final class OrderDoubtScrollTask implements Runnable {
    public final Object target;
    public final int id;

    public OrderDoubtScrollTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        OrderDoubtActivity activity = (OrderDoubtActivity) target;
        activity.scrollToBottom(activity.refundMsgs.size());
    }
}
