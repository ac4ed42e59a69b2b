/*
 * Remind2Dialog listener whose single button only dismisses the dialog it was built with.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

/** Dismisses the Remind2Dialog when its button is clicked. */
public final class Remind2DialogListener implements Remind2Dialog.Remind2DialogListener {
    public final Remind2Dialog dialog;

    public Remind2DialogListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
    }
}
