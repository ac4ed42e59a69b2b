/*
 * Marks the finished item as no longer playing. It uses the fragment's playingPosition as the row
 * index and redraws the works list.
 */
package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;

/**
 * Clears the playing row's status when playback ends; an emptied list is left alone.
 */
public final class WorksCompletionListener implements MediaPlayer.OnCompletionListener {
    public final UserWorksFragment fragment;

    public WorksCompletionListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The size check keeps get from running on an empty list; a non-empty list still needs
        // playingPosition below its size.
        if (this.fragment.worksList.size() > 0) {
            ((WorksModel) this.fragment.worksList.get(this.fragment.playingPosition)).setPlayStatus(0);
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
