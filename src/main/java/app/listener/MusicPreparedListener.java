/*
 * Starts the prepared MediaPlayer, sets the play status of the track at playPosition to 2 and
 * refreshes the list.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.LocalMusicActivity;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicActivity activity;

    public MusicPreparedListener(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        ((LocalMusicModel) this.activity.musicList.get(this.activity.playPosition)).setPlayStatus(2);
        this.activity.musicAdapter.notifyDataSetChanged();
    }
}
