/*
 * Restores AudioChangeActivity's idle play controls when a MediaPlayer finishes: both playing
 * flags are cleared, and then playMode picks which controls are reset.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;

/** Resets the playing state and play controls of AudioChangeActivity when playback completes. */
public final class AudioChangeCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioChangeActivity activity;

    public AudioChangeCompletionListener(AudioChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AudioChangeActivity audioChangeActivity = this.activity;
        // Both flags are cleared whichever track was playing.
        audioChangeActivity.isPreviewPlaying = false;
        audioChangeActivity.isConvertedPlaying = false;
        // With playMode 1 the icon button is shown and the progress bar is hidden. With playMode 2
        // the text button's label is reset. Any other value leaves every view as it is.
        int i = audioChangeActivity.playMode;
        if (i == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.imgPlay.setImageResource(2131165565);
        } else if (i == 2) {
            activity.tvPlay.setText("变音并播放");
        }
    }
}
