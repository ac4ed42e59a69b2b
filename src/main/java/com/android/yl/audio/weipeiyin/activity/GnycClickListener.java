/*
 * Forwards a debounced click on the tvGnyc tab to FeedbackActivity.onClick, which sets category
 * "2" and restyles the tabs.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GnycClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    
    public GnycClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
