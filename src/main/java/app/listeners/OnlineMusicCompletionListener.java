/*
 * Completion callback for the online music list: when the list is not empty, marks the track at
 * currentPlayingIndex as status 0 and refreshes the adapter so its row stops showing as playing.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.OnlineMusicListFragment;

public final class OnlineMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final OnlineMusicListFragment fragment;

    public OnlineMusicCompletionListener(OnlineMusicListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Only emptiness is checked here, so currentPlayingIndex must still lie within musicList.
        if (fragment.musicList.size() > 0) {
            // 重置播放状态
            fragment.musicList.get(fragment.currentPlayingIndex).setPlayStatus(0);
            fragment.musicAdapter.notifyDataSetChanged(); // 通知适配器更新列表
        }
    }
}
