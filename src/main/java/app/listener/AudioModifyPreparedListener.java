/*
 * Starts a prepared MediaPlayer and updates AudioModifyActivity's controls for its playingMode.
 * Mode 1 hides the progress bar and shows the play image with a new drawable, and mode 2 sets
 * tvPlay's label to stop. There is no mode 3 branch, so any other mode only starts playback.
 */
package app.listener;

import android.view.View;
import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;

public final class AudioModifyPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioModifyActivity activity;

    public AudioModifyPreparedListener(AudioModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        AudioModifyActivity activity = this.activity;
        int i = activity.playingMode;
        if (i == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.imgPlay.setImageResource(2131165566);
        } else if (i == 2) {
            activity.tvPlay.setText("停止");
        }
    }
}
