package com.android.yl.audio.weipeiyin.activity;

import functions.ValueConsumer;

/**
 * Runs the activity's delayed step only for a true value; false is ignored.
 */
public final class WorksDetailSubscriber implements ValueConsumer {

    public final LiveWorksDetailActivity.DelayTask task;

    @Override // functions.ValueConsumer
    public final void accept(Object o) throws Exception {
        // Unboxing expects a non-null Boolean from the emitter.
        if ((Boolean) o) {
            LiveWorksDetailActivity activity = this.task.this$0;
            activity.onDelayFinished();
        }
    }

    public WorksDetailSubscriber(LiveWorksDetailActivity.DelayTask delayTask) {
        this.task = delayTask;
    }
}
