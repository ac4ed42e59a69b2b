/*
 * Forwards a debounced submit click to FeedbackActivity.onClick, which checks login and input
 * before starting the check, upload and submit flow.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;
    
    public SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
