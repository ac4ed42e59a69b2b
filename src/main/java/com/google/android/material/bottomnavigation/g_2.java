package com.google.android.material.bottomnavigation;

import android.view.View;

import viewsupport.ViewSupport;
import viewsupport.WindowInsetsSupport;

import com.google.android.material.internal.m_2;

public final class g_2 implements m_2.b_2 {

    // 底部内边距加上系统窗口底部的插入值
    @Override
    public WindowInsetsSupport a(View view, WindowInsetsSupport insets, m_2.c_2 initialPadding) {
        // The bottom inset is added to the given padding, e.g. 8 + 48 = 56.
        initialPadding.d += insets.getBottomInset();
        ViewSupport.PaddingHelper.setPaddingRelative(
                view,
                initialPadding.a,
                initialPadding.b,
                initialPadding.c,
                initialPadding.d);
        // The insets are passed on unchanged.
        return insets;
    }


}
