/*
 * Passes debounced clicks on tvPay, set up by PayLiveActivity_ViewBinding, to
 * PayLiveActivity.onClick, where the order-creation request is started by view id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PayLiveSubmitListener extends DebouncedClickListener {
    public final PayLiveActivity activity;

    public PayLiveSubmitListener(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.onClick(view);
    }
}
