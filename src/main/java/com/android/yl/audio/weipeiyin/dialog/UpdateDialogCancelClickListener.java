/*
 * Forwards a debounced tap on the update dialog's cancel view to UpdateDialog.onClick, which tells
 * buttons apart by view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateDialogCancelClickListener extends DebouncingOnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogCancelClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
