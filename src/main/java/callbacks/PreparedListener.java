package callbacks;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.makes.LocalMusicFragment;

/**
 * Starts playback once the source is prepared and marks the playing row with status 2.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicFragment fragment;

    public PreparedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        (this.fragment.musicList.get(this.fragment.playingPosition)).setPlayStatus(2);
        this.fragment.musicAdapter.notifyDataSetChanged();
    }
}
