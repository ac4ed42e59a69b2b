/*
 * Forwards a debounced click on the tvGnjy tab to FeedbackActivity.onClick, which sets category
 * "1" and restyles the tabs.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GnjyClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    
    public GnjyClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
