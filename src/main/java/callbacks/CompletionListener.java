package callbacks;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.makes.LocalMusicFragment;

/**
 * Clears the playing row's status when playback ends; an emptied list is left alone.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicFragment fragment;

    public CompletionListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.fragment.musicList.size() > 0) {
            (this.fragment.musicList.get(this.fragment.playingPosition)).setPlayStatus(0);
            this.fragment.musicAdapter.notifyDataSetChanged();
        }
    }
}
