package com.android.yl.audio.weipeiyin.activity;

import functions.ValueConsumer;

/**
 * Calls PayLiveActivity.onDelayFinished only when the emitted value is true; false is ignored.
 */
public final class PayLiveClickConsumer implements ValueConsumer {

    public final PayLiveActivity.DelayTask task;

    @Override // functions.ValueConsumer
    public final void accept(Object o) throws Exception {
        if ((Boolean) o) {
            PayLiveActivity activity = this.task.this$0;
            activity.onDelayFinished();
        }
    }

    public PayLiveClickConsumer(PayLiveActivity.DelayTask delayTask) {
        this.task = delayTask;
    }
}
