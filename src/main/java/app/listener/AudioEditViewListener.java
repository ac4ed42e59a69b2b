package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;
import com.android.yl.audio.weipeiyin.widget.AudioEditView;

/**
 * Holds the cut activity but overrides no Listener callbacks.
 */
public final class AudioEditViewListener implements AudioEditView.Listener {

    private final AudioCutActivity activity;

    public AudioEditViewListener(AudioCutActivity activity) {
        this.activity = activity;
    }
}
