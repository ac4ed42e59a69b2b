/*
 * Listener for a Remind2Dialog whose confirm button only dismisses the dialog it was built with.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class DismissDialogListener implements Remind2Dialog.Remind2DialogListener {
    public final Remind2Dialog dialog;

    public DismissDialogListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
    }
}
