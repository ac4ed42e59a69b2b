package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks to FeedbackActivity.onClick, ignoring rapid repeat clicks.
 */
public final class BackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    
    public BackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
