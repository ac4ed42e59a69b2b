/*
 * Starts playback as soon as the player is prepared, then sets the zhuboList entry at currentIndex
 * to play status 2 and refreshes the adapter so the row shows the new status.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.DubbingPlayerFragment;

//播放器一回调设置
public final class DubbingPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DubbingPlayerFragment fragment;

    public DubbingPlayerPreparedListener(DubbingPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        fragment.zhuboList.get(fragment.currentIndex).setPlayStatus(2);
        fragment.adapter.notifyDataSetChanged();

    }
}
