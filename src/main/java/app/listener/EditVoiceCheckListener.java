/*
 * Mirrors a checkbox into EditVoiceActivity.voiceChecked and does nothing else. Unlike the
 * background switch listener, it triggers no screen refresh.
 */
package app.listener;

import android.widget.CompoundButton;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoiceCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final EditVoiceActivity activity;

    public EditVoiceCheckListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.voiceChecked = isChecked;
    }
}
