/*
 * Stores a switch's state in EditVoiceActivity.bgChecked and then calls refreshState. The flag is
 * written first, so the refresh runs with the new value already stored.
 */
package app.listener;

import android.widget.CompoundButton;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

public final class EditVoiceToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final EditVoiceActivity activity;

    public EditVoiceToggleListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.bgChecked = isChecked;
        activity.refreshState();
    }
}
