package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;
import com.android.yl.audio.weipeiyin.widget.AudioEditView;

/**
 * Shows the range the user drags on the cut activity's start and end labels.
 */
public final class AudioEditViewListener implements AudioEditView.Listener {

    private final AudioCutActivity activity;

    public AudioEditViewListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCutChanged(int startTime, int endTime) {
        activity.refreshCutTime();
    }
}
