/*
 * Forwards clicks from the relativeSuper row, where MyVipActivity_ViewBinding attaches this
 * listener, to MyVipActivity.onClick, passing the clicked view on unchanged.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class RelativeSuperClickListener extends DebouncedClickListener {
    public final MyVipActivity activity;

    public RelativeSuperClickListener(MyVipActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onClick(view);
    }
}
