/*
 * Returns AudioAddMusicActivity to idle after a MediaPlayer reaches the end of its media. All
 * three playing flags are cleared, and the controls for the current playingMode go back to their
 * resting state. It handles the same three modes as AudioAddMusicPreparedListener, with different
 * images and a different label.
 */
package app.listener;

import android.view.View;
import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioAddMusicActivity activity;

    public AudioCompletionListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioAddMusicActivity activity = this.activity;
        // The three flags are cleared whatever playingMode is, so after any completion no source
        // is marked as playing.
        activity.anchorPlaying = false;
        activity.mixPlaying = false;
        activity.bgPlaying = false;
        int i = activity.playingMode;
        if (i == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.imgPlay.setImageResource(2131165565);
        } else if (i == 2) {
            activity.tvPlay.setText("修改并试听");
        } else if (i == 3) {
            activity.imgPlayBgMusic.setVisibility(View.VISIBLE);
            this.activity.progressBarBgMusic.setVisibility(View.GONE);
            this.activity.imgPlayBgMusic.setImageResource(2131165506);
        }
    }
}
