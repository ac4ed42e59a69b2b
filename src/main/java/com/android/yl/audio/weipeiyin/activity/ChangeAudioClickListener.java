/*
 * Forwards each click that the DebouncedClickListener base passes on to
 * AudioCutActivity.onViewClicked, with the tv_change_audio view attached by
 * AudioCutActivity_ViewBinding.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

public final class ChangeAudioClickListener extends DebouncedClickListener {
    public final AudioCutActivity activity;

    public ChangeAudioClickListener(AudioCutActivity audioCutActivity) {
        this.activity = audioCutActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.activity.onViewClicked(view);
    }
}
