/*
 * Forwards each click that reaches onDebouncedClick on to MakeFragment.onClick, passing the same
 * view, so one handler serves all such views.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;

import app.click.DebouncedClickListener;

public final class NewUserCouponClick extends DebouncedClickListener {
    public NewUserCouponClick(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        fragment.onClick(v);
    }
    
    final MakeFragment fragment;
}
