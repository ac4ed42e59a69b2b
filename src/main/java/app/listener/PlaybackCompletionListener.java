/*
 * When playback ends, clears the activity's playing and paused flags and resets the play control
 * for the current playMode. Mode 1 shows imgPlay again with a fixed drawable and hides the
 * progress bar, and mode 2 resets the tvPlay label. Other modes only have their flags cleared.
 */
package app.listener;

import android.view.View;
import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;

public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final AudioModifyActivity activity;

    @Override
    public final void onCompletion(android.media.MediaPlayer mediaPlayer) {
        this.activity.isPlaying = false;
        this.activity.isPaused = false;
        int mode = this.activity.playMode;
        if (mode == 1) {
            this.activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.imgPlay.setImageResource(2131165565);
        } else if (mode == 2) {
            this.activity.tvPlay.setText("\u4fee\u6539\u5e76\u8bd5\u542c");
        }
    }
    public PlaybackCompletionListener(AudioModifyActivity audioModifyActivity) {
        this.activity = audioModifyActivity;
    }
}
