/*
 * Supplies a window-insets callback that keeps a view's content clear of the bottom system inset
 * by growing its bottom padding.
 */
package com.google.android.material.bottomnavigation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class g_2 implements ViewUtils.OnApplyWindowInsetsListener {

    // 底部内边距加上系统窗口底部的插入值
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // initialPadding is changed in place; for example, bottom 16 plus inset 48 gives 64, with
        // start, top and end unchanged.
        initialPadding.bottom += insets.getSystemWindowInsetBottom();
        ViewCompat.setPaddingRelative(
                view,
                initialPadding.start,
                initialPadding.top,
                initialPadding.end,
                initialPadding.bottom);
        return insets;
    }


}
