package com.android.yl.audio.weipeiyin.activity;

import functions.ValueConsumer;

/**
 * Calls MyVipActivity.onDelayFinished only when the emitted value is true; false is ignored.
 */
public final class VipRefreshConsumer implements ValueConsumer {

    public final MyVipActivity.DelayTask task;

    @Override // functions.ValueConsumer
    public final void accept(Object o) throws Exception {
        if ((Boolean) o) {
            MyVipActivity activity = this.task.this$0;
            activity.onDelayFinished();
        }
    }

    public VipRefreshConsumer(MyVipActivity.DelayTask delayTask) {
        this.task = delayTask;
    }
}
