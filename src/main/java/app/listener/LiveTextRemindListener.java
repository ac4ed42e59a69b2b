/*
 * Handles both buttons of a RemindDialog for LiveVoiceTextActivity: cancel only dismisses the
 * dialog, while confirm dismisses it and then clears the input field and the cacheLiveText
 * preference.
 */
package app.listener;

import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

/** Clears the input text and its cached copy of LiveVoiceTextActivity on confirmation. */
public final class LiveTextRemindListener implements RemindDialog.RemindDialogListener {
    public final LiveVoiceTextActivity activity;
    public final RemindDialog dialog;

    public LiveTextRemindListener(LiveVoiceTextActivity activity, RemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
        // When no input view is bound, the method returns early and the cached text is left
        // untouched as well.
        if (activity.etInput == null) {
            return;
        }
        activity.etInput.setText("");
        // The cache is reset under the same key that LiveTextWatcher writes after every edit.
        SharedPrefs.putString2(BaseApplication.appContext, "cacheLiveText", "");
    }
}
