/*
 * Handles the open button of a Remind2Dialog by dismissing that dialog; no other action runs on
 * the click.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class Remind2DialogListener2 implements Remind2Dialog.Remind2DialogListener {

    private final Remind2Dialog dialog;

    public Remind2DialogListener2(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
    }
}
