/*
 * Answers a Remind2Dialog's open click by dismissing the dialog given to the constructor, with no
 * other action.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class RemindDialogDismisser2 implements Remind2Dialog.Remind2DialogListener {

    public final Remind2Dialog dialog;

    public RemindDialogDismisser2(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        dialog.dismiss();
    }
}
