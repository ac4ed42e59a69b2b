/*
 * Forwards each onDebouncedClick call from its DebouncedClickListener superclass to the held
 * PaySuperFragment's onViewClicked, so a header click runs that fragment's login check.
 */
package com.android.yl.audio.weipeiyin.fragment.pay;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PaySuperClickListener extends DebouncedClickListener {
    public final PaySuperFragment fragment;

    public PaySuperClickListener(PaySuperFragment paySuperFragment) {
        super();
        this.fragment = paySuperFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.fragment.onViewClicked();
    }
}
