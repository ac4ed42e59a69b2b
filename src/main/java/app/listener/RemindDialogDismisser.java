/*
 * Closes the Remind2Dialog it was built with when onOpenClick fires, and does nothing else.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class RemindDialogDismisser implements Remind2Dialog.Remind2DialogListener {
    public final Remind2Dialog dialog;

    public RemindDialogDismisser(Remind2Dialog remind2Dialog) {
        this.dialog = remind2Dialog;
    }

    @Override
    public final void onOpenClick() {
        this.dialog.dismiss();
    }
}
