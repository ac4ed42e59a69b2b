/*
 * Forwards a debounced tap on the works sheet's delete view to WorksMoreDialog.onClick, which
 * dismisses it and asks for confirmation.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WorksMoreDeleteClickListener extends DebouncingOnClickListener {
    public final WorksMoreDialog dialog;

    public WorksMoreDeleteClickListener(WorksMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
