/*
 * Forwards a debounced tap on the update dialog's confirm view to UpdateDialog.onClick, which
 * switches on the view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateDialogSureClickListener extends DebouncingOnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogSureClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
