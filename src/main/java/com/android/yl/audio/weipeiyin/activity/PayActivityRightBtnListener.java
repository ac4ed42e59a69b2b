/*
 * Passes debounced clicks on tvRightBtn, attached in PayActivity_ViewBinding, to
 * PayActivity.onClick, which separates the activity's clickable views by their id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PayActivityRightBtnListener extends DebouncedClickListener {
    public final PayActivity activity;

    public PayActivityRightBtnListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.onClick(view);
    }
}
