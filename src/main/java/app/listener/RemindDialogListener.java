/*
 * Handler for RemindDialog in which both the confirm and cancel buttons only dismiss the dialog
 * given at construction.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

public final class RemindDialogListener implements RemindDialog.RemindDialogListener {

    public final RemindDialog dialog;

    public RemindDialogListener(RemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
