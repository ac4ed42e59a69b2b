package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls PayLiveActivity.queryOrder again only when the emitted value is true; false is ignored.
 */
public final class PayLiveClickConsumer implements Consumer {

    public final PayLiveActivity activity;

    @Override
    public final void accept(Object o) throws Exception {
        if ((Boolean) o) {
            this.activity.queryOrder();
        }
    }

    public PayLiveClickConsumer(PayLiveActivity activity) {
        this.activity = activity;
    }
}
