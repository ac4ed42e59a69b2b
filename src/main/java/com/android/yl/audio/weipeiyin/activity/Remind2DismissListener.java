/*
 * Closes the Remind2Dialog it was built with when that dialog reports onOpenClick, and does
 * nothing else.
 */
package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

public final class Remind2DismissListener implements Remind2Dialog.Remind2DialogListener {
    public final Remind2Dialog dialog;

    public Remind2DismissListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
    }
}
