/*
 * Forwards a debounced click on the tvQt tab to FeedbackActivity.onClick, which sets category "3"
 * and restyles the tabs.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class QtClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    
    public QtClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
