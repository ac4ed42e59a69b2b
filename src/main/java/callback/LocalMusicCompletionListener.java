/*
 * Handles the end of playback for NewLocalMusicFragment by setting the row at playingPosition back
 * to status 0 and refreshing the adapter.
 */
package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.tool.NewLocalMusicFragment;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

/**
 * Clears the playing row's status when playback ends; an emptied list is left alone.
 */
public final class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final NewLocalMusicFragment fragment;

    public LocalMusicCompletionListener(NewLocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only an empty list is guarded; playingPosition must still index musicList, or get
        // throws.
        if (this.fragment.musicList.size() > 0) {
            ((LocalMusicModel) this.fragment.musicList.get(this.fragment.playingPosition)).setPlayStatus(0);
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
