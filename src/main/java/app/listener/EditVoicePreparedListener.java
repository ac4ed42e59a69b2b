/*
 * When EditVoiceActivity's MediaPlayer is prepared, sizes the seek bar to the clip duration in
 * milliseconds and shows the formatted total time. It then starts playback and begins progress
 * updates.
 */
package app.listener;

import android.media.MediaPlayer;

import app.util.AppUtils;
import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final EditVoiceActivity activity;

    public EditVoicePreparedListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        //初始化seekbar
        activity.seekbarProgress.setMax(mp.getDuration());
        activity.tvAllTime.setText(AppUtils.formatMinuteSecond(mp.getDuration()));
        mp.start();
        // Runs after start, so the updates begin with the player already running.
        activity.startProgressUpdates();
    }
}
