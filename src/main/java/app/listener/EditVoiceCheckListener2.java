/*
 * Keeps the edit-voice screen's isAdd2WhiteAudio flag in step with a checkbox, and also writes the
 * new state to shared preferences under the same key.
 */
package app.listener;

import android.widget.CompoundButton;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.SharedPrefs;

public final class EditVoiceCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final EditVoiceActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.isAdd2WhiteAudio = z;
        SharedPrefs.putBoolean2(BaseApplication.appContext, "isAdd2WhiteAudio", z);
    }

    public EditVoiceCheckListener2(EditVoiceActivity editVoiceActivity) {
        this.activity = editVoiceActivity;
    }
}
