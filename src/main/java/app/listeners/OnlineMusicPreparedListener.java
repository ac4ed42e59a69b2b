/*
 * Prepared callback for the online music list: starts the track, then sets the item at
 * currentPlayingIndex to status 2 and refreshes the whole list.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.OnlineMusicListFragment;

public final class OnlineMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final OnlineMusicListFragment fragment;

    public OnlineMusicPreparedListener(OnlineMusicListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        // 获取当前播放的 item 并更新播放状态
        fragment.musicList.get(fragment.currentPlayingIndex).setPlayStatus(2);
        fragment.musicAdapter.notifyDataSetChanged(); // 通知适配器更新列表
    }
}
