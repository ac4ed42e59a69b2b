package com.android.yl.audio.weipeiyin.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls MyVipActivity.queryOrderStatus again only when the emitted value is true; false is ignored.
 */
public final class VipRefreshConsumer implements Consumer {

    public final MyVipActivity activity;

    @Override
    public final void accept(Object o) throws Exception {
        if ((Boolean) o) {
            this.activity.queryOrderStatus();
        }
    }

    public VipRefreshConsumer(MyVipActivity activity) {
        this.activity = activity;
    }
}
