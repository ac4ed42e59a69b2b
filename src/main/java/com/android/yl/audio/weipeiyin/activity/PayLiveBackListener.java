/*
 * Forwards debounced clicks on llBack, wired by PayLiveActivity_ViewBinding, to
 * PayLiveActivity.onClick, which chooses its action from the clicked view's id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PayLiveBackListener extends DebouncedClickListener {
    public final PayLiveActivity activity;

    public PayLiveBackListener(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.onClick(view);
    }
}
