/*
 * When playback finishes on the tool works list, sets the selected work's play status to 0 and
 * redraws the list through the adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;

public final class ToolWorksCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ToolWorksActivity activity;

    public ToolWorksCompletionListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Skips the update when the list is empty. Otherwise selectedPosition has to be a valid
        // index into works.
        if (this.activity.works.size() > 0) {
            this.activity.works.get(this.activity.selectedPosition).setPlayStatus(0);
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
