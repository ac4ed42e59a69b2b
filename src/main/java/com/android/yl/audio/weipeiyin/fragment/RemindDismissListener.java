package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

/**
 * Both buttons dismiss whatever dialog fragment.remindDialog holds at click time, not the dialog
 * at construction.
 */
public final class RemindDismissListener implements RemindDialog.RemindDialogListener {
    public final MakeFragment fragment;

    @Override
    public final void onOpenClick() {
        fragment.remindDialog.dismiss();
    }

    @Override
    public final void onCancel() {
        fragment.remindDialog.dismiss();
    }

    public RemindDismissListener(MakeFragment fragment) {
        this.fragment = fragment;
    }
}
