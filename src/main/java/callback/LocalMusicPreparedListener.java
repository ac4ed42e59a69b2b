/*
 * Called by MediaPlayer when preparation of the source finishes; it starts playback, sets the row
 * at playingPosition to status 2 and refreshes the whole adapter.
 */
package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.tool.NewLocalMusicFragment;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

/**
 * Starts playback once the source is prepared and marks the playing row with status 2.
 */
public final class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NewLocalMusicFragment fragment;

    public LocalMusicPreparedListener(NewLocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Unlike the completion listener there is no empty-list guard, so playingPosition must
        // index musicList here.
        mediaPlayer.start();
        ((LocalMusicModel) this.fragment.musicList.get(this.fragment.playingPosition)).setPlayStatus(2);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
