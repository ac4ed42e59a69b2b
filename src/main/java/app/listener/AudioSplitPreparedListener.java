/*
 * Starts playback as soon as the MediaPlayer is prepared, then updates AudioSplitActivity by
 * playType. For 1, the split item at playingIndex gets play status 2 and the list adapter is
 * refreshed. For 2, the play button text changes.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.bean.model.AudioSplitModel;

public final class AudioSplitPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioSplitActivity audioSplitActivity;

    public AudioSplitPreparedListener(AudioSplitActivity audioSplitActivity) {
        this.audioSplitActivity = audioSplitActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        AudioSplitActivity audioSplitActivity = this.audioSplitActivity;
        int playType = audioSplitActivity.playType;
        // Any other playType starts playback with no UI change.
        if (playType == 1) {
            ((AudioSplitModel) audioSplitActivity.splitList.get(audioSplitActivity.playingIndex)).setPlayStatus(2);
            this.audioSplitActivity.splitAdapter.notifyDataSetChanged();
        } else if (playType == 2) {
            audioSplitActivity.tvPlay.setText("停止");
        }
    }
}
