/*
 * Confirmation for clearing the make text. Cancel just closes the dialog. Confirm empties the
 * input box and overwrites the saved cacheMakeText entry with an empty string.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

import app.util.SharedPrefs;

//确认清除
public final class RemindClearListener implements RemindDialog.RemindDialogListener {
    public final MakeFragment fragment;
    public final RemindDialog dialog;

    public RemindClearListener(MakeFragment fragment, RemindDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
        // The dialog is dismissed first, so it closes even when the input view no longer exists.
        if (fragment.etInput == null) return;
        fragment.etInput.setText("");
        SharedPrefs.putString2(BaseApplication.appContext, "cacheMakeText", "");
    }
}
