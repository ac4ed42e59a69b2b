/*
 * Starts playback as soon as the MediaPlayer is prepared, then switches AudioChangeActivity's play
 * controls to their playing state according to playMode.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;

/** Starts playback once prepared and updates the play controls of AudioChangeActivity. */
public final class AudioChangePreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioChangeActivity activity;

    public AudioChangePreparedListener(AudioChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // With mode 1 the icon button is shown with a different image from the one the completion
        // listener sets, and the progress bar is hidden. With mode 2 the text button shows the
        // stop label. Other modes leave the views unchanged.
        int i = this.activity.playMode;
        if (i == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.imgPlay.setImageResource(2131165566);
        } else if (i == 2) {
            activity.tvPlay.setText("停止");
        }
    }
}
