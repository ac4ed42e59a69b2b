/*
 * Seeks VoiceDetailActivity's player to the seek bar position whenever the user drags the bar.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.service.MediaService;

public final class VoiceDetailSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailSeekListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false, so playback updates to the bar do
        // not trigger seeks.
        if (fromUser) {
            MediaService.MediaBinder binder = activity.mediaBinder;
            // The binder can be null, and then a drag does nothing; the progress goes to seekTo
            // unchanged, so the bar's range must use the player's position scale.
            if (binder != null) {
                binder.service.mediaPlayer.seekTo(progress);
            }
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
