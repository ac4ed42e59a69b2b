/*
 * Starts the MediaPlayer as soon as it is prepared, then sets the selected work's play status to 2
 * and redraws the list. selectedPosition has to index an existing work.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;

public final class ToolWorksPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ToolWorksActivity activity;

    public ToolWorksPreparedListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        this.activity.works.get(this.activity.selectedPosition).setPlayStatus(2);
        this.activity.adapter.notifyDataSetChanged();
    }
}
