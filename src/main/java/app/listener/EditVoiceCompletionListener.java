/*
 * When playback ends on the voice edit screen, clears the playing and paused flags. It then
 * returns the play button text, seek bar and start-time label to their starting state.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EditVoiceActivity activity;

    public EditVoiceCompletionListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.activity.isPlaying = false;
        this.activity.isPaused=false;
        this.activity.tvPlayMusic.setText("试听");
        // Set from code, so the progress seek listener sees fromUser false and does not seek the
        // player.
        this.activity.seekbarProgress.setProgress(0);
        this.activity.tvStartTime.setText(2131689550);
    }
}
