/*
 * Resets AudioSplitActivity's playback state when its MediaPlayer finishes. isPlaying is cleared,
 * and the play indicator that matches playType is reset.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.bean.model.AudioSplitModel;

public final class AudioSplitCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioSplitActivity activity;

    public AudioSplitCompletionListener(AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.isPlaying = false;
        // playType 1 sets the row at playPosition to play status 0 when the list is non-empty.
        // playType 2 restores the "点击试听" label. Any other value changes nothing further.
        if (activity.playType == 1) {
            if (activity.audioList.size() > 0) {
                ((AudioSplitModel) activity.audioList.get(activity.playPosition)).setPlayStatus(0);
                activity.adapter.notifyDataSetChanged();
            }
        } else if (activity.playType == 2) {
            activity.tvPlay.setText("点击试听");
        }
    }
}
