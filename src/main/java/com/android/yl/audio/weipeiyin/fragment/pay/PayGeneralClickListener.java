/*
 * Forwards each onDebouncedClick call from its DebouncedClickListener superclass to the held
 * PayGeneralFragment's onViewClicked, so the view it is set on acts as that fragment's header
 * click.
 */
package com.android.yl.audio.weipeiyin.fragment.pay;

import android.view.View;

import app.click.DebouncedClickListener;

public final class PayGeneralClickListener extends DebouncedClickListener {
    public final PayGeneralFragment fragment;

    public PayGeneralClickListener(PayGeneralFragment payGeneralFragment) {
        super();
        this.fragment = payGeneralFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.fragment.onViewClicked();
    }
}
