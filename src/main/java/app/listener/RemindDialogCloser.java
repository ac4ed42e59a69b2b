/*
 * Remind2Dialog listener whose open click only dismisses the dialog it was built with; nothing
 * else runs on that click.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class RemindDialogCloser implements Remind2Dialog.Remind2DialogListener {

    public final Remind2Dialog dialog;

    public RemindDialogCloser(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        dialog.dismiss();
    }
}
