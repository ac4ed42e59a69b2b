/*
 * Links MediaPlayer preparation to the works list: the row at playingPosition is flagged as
 * playing and the adapter redraws.
 */
package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;

/**
 * Starts playback once the source is prepared and marks the playing row with status 2.
 */
public final class WorksPreparedListener implements MediaPlayer.OnPreparedListener {
    public final UserWorksFragment fragment;

    public WorksPreparedListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        ((WorksModel) this.fragment.worksList.get(this.fragment.playingPosition)).setPlayStatus(2);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
