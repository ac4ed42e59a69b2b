/*
 * Click listener for the back row: it keeps the activity it was built with and, once the debounced
 * base class accepts a tap, calls that activity's onClick.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class OrderLiveActivity_ViewBinding$ClickListener extends DebouncedClickListener {
    public final /* synthetic */ OrderLiveActivity val$target;

    public OrderLiveActivity_ViewBinding$ClickListener(OrderLiveActivity OrderLiveActivity) {
        this.val$target = OrderLiveActivity;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        this.val$target.onClick();
    }
}
