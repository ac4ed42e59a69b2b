/*
 * Shows the background-volume seek bar's progress as plain number text in the activity's
 * tvBgVolume label while the user drags the bar.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

public final class BgVolumeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final AudioAddMusicActivity activity;

    @Override
    public final void onProgressChanged(android.widget.SeekBar seekBar, int i10, boolean z10) {
        // Only user-initiated changes update the label. Programmatic setProgress calls leave the
        // text as it was, so code that moves the bar must set the label itself.
        if (z10) {
            this.activity.tvBgVolume.setText(String.valueOf(i10));
        }
    }

    @Override
    public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }
    public BgVolumeSeekListener(AudioAddMusicActivity audioAddMusicActivity) {
        this.activity = audioAddMusicActivity;
    }
}
