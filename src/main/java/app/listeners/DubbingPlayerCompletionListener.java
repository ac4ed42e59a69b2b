/*
 * When the media player finishes, sets the play status of the zhuboList entry at currentIndex back
 * to 0 and refreshes the adapter so that row redraws.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.DubbingPlayerFragment;

//播放器一完成设置
public final class DubbingPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DubbingPlayerFragment fragment;

    public DubbingPlayerCompletionListener(DubbingPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Skipped on an empty list, since there is then no entry at currentIndex to reset.
        if (fragment.zhuboList.size() > 0) {
            fragment.zhuboList.get(fragment.currentIndex).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
