/*
 * Button handler for Remind2Dialog whose only action is dismissing the dialog it was built with.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class Remind2DialogListener3 implements Remind2Dialog.Remind2DialogListener {

    public final Remind2Dialog dialog;

    public Remind2DialogListener3(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        dialog.dismiss();
    }
}
