/*
 * When playback ends, sets the play status of the track at playPosition in
 * LocalMusicActivity.musicList to 0 and refreshes the adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.LocalMusicActivity;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicActivity activity;

    public MusicCompletionListener(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The size check skips an empty list, but playPosition must still be in range or get
        // throws.
        if (this.activity.musicList.size() > 0) {
            ((LocalMusicModel) this.activity.musicList.get(this.activity.playPosition)).setPlayStatus(0);
            this.activity.musicAdapter.notifyDataSetChanged();
        }
    }
}
