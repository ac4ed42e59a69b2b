package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

/**
 * The only button action closes the dialog given to the constructor.
 */
public final class RemindDismissListener implements Remind2Dialog.Remind2Listener {
    public final Remind2Dialog dialog;

    public RemindDismissListener(Remind2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        dialog.dismiss();
    }
}
