/*
 * Writes the text-delay seek bar's progress as a number into the activity's tvTextDelay label
 * while the user drags the bar.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

public final class TextDelaySeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final AudioAddMusicActivity activity;

    @Override
    public final void onProgressChanged(android.widget.SeekBar seekBar, int i10, boolean z10) {
        // Changes made from code are skipped, so the label only follows user drags and must be set
        // separately when the bar is moved programmatically.
        if (z10) {
            this.activity.tvTextDelay.setText(String.valueOf(i10));
        }
    }

    @Override
    public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }
    public TextDelaySeekListener(AudioAddMusicActivity audioAddMusicActivity) {
        this.activity = audioAddMusicActivity;
    }
}
