/*
 * On each insets dispatch, stores the bottom system inset in the behavior's j field, then calls J,
 * and returns the insets it received unchanged.
 */
package app.sheet;

import android.view.View;

import app.view.ViewInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.m_2;

public final class SheetInsetsListener implements m_2.b_2 {
    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public ViewInsets a(View view, ViewInsets insets, m_2.c_2 initialPadding) {
        // j is written before J runs, so J sees the current bottom inset.
        behavior.j = insets.impl.getInsets().bottom;
        behavior.J();
        return insets;
    }
}
