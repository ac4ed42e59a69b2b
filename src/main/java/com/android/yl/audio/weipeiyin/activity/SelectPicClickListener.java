/*
 * Forwards a debounced add-picture click to FeedbackActivity.onClick, which requests permission or
 * opens a picker for the remaining slots.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectPicClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    
    public SelectPicClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
