package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards clicks passed on by the debounced base to the activity's shared onViewClicked.
 */
public final class BackClickListener extends DebouncedClickListener {
    public final AudioCutActivity activity;

    public BackClickListener(AudioCutActivity audioCutActivity) {
        this.activity = audioCutActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.onViewClicked(view);
    }
}
