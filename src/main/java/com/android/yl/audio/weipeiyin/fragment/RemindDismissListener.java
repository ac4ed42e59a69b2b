package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

/**
 * Built with a fragment, both buttons dismiss whatever dialog fragment.remindDialog holds at click
 * time, not the dialog at construction. Built with a Remind2Dialog, the only button action closes
 * that dialog.
 */
public final class RemindDismissListener implements RemindDialog.RemindDialogListener, Remind2Dialog.Remind2DialogListener {
    public final MakeFragment fragment;
    public final Remind2Dialog dialog;

    @Override
    public final void onOpenClick() {
        if (fragment != null) {
            fragment.remindDialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public final void onCancel() {
        fragment.remindDialog.dismiss();
    }

    public RemindDismissListener(MakeFragment fragment) {
        this.fragment = fragment;
        this.dialog = null;
    }

    public RemindDismissListener(Remind2Dialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
    }
}
