/*
 * Copies the anchor volume SeekBar's position into tvAnchorVolume while the user drags it; the
 * touch start and stop callbacks do nothing.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioAddMusicActivity activity;

    public AudioSeekBarListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user-driven changes update the label, so progress set from code leaves
        // tvAnchorVolume unchanged.
        if (z) {
            activity.tvAnchorVolume.setText(String.valueOf(i));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
