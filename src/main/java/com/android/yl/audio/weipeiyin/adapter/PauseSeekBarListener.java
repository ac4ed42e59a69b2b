package com.android.yl.audio.weipeiyin.adapter;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.bean.model.AudioSplitModel;

/**
 * Pause length of one split row: progress p means p + 1 seconds, kept in the model and shown as "Ns".
 */
public final class PauseSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioSplitModel model;
    public final AudioSplitRecycleAdapter.ViewHolder viewHolder;

    public PauseSeekBarListener(AudioSplitModel model, AudioSplitRecycleAdapter.ViewHolder viewHolder) {
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int pauseTime = progress + 1;
        this.model.setPauseTime(pauseTime);
        this.viewHolder.tvPause.setText(pauseTime + "s");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
