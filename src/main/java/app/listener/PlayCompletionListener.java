/*
 * On playback end in AudioFormatConversionActivity, clears isPlaying. Only when playState is 1
 * does it also show the play button, hide the progress bar and swap the button image.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioFormatConversionActivity activity;

    public PlayCompletionListener(AudioFormatConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.isPlaying = false;
        // For any other playState, only isPlaying changes and the views stay as they are.
        if (this.activity.playState == 1) {
            this.activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.imgPlay.setImageResource(2131165565);
        }
    }
}
