/*
 * Mirrors the music-delay seek bar into the activity's tvMusicDelay label, writing the raw
 * progress number as text whenever the user drags the bar.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

public final class AudioAddMusicSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioAddMusicActivity activity;

    public AudioAddMusicSeekListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false, so only drags update the label; e.g.
        // dragging to 15 shows "15".
        if (fromUser) {
            activity.tvMusicDelay.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        /* do nothing */
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        /* do nothing */
    }
}
