package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.functions.Consumer;

/**
 * Queries the order status again only for a true value; false is ignored.
 */
public final class WorksDetailSubscriber implements Consumer {

    public final LiveWorksDetailActivity activity;

    @Override
    public final void accept(Object o) throws Exception {
        // Unboxing expects a non-null Boolean from the emitter.
        if ((Boolean) o) {
            this.activity.queryOrderStatus();
        }
    }

    public WorksDetailSubscriber(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }
}
