/*
 * Listener for a Remind2Dialog whose open button only dismisses that same dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class Remind2DismissListener implements Remind2Dialog.Remind2DialogListener {
    public final Remind2Dialog dialog;

    public Remind2DismissListener(Remind2Dialog remind2Dialog) {
        this.dialog = remind2Dialog;
    }

    @Override
    public final void onOpenClick() {
        this.dialog.dismiss();
    }
}
