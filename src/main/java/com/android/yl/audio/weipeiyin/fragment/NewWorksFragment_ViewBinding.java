/*
 * Assigns NewWorksFragment's tab bar, pager, buttons, deletion bar, status bar, back button and
 * title from its inflated layout. tvRightBtn, tvSelect and tvDelete also get debouncing listeners
 * that forward to the fragment's onClick, which switches on the view id. Every lookup is required
 * and type-checked. unbind does nothing.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;
import com.google.android.material.tabs.TabLayout;

public class NewWorksFragment_ViewBinding implements Unbinder {

    /**
     * Any missing id or wrong view class throws here. Fields after the failing lookup stay unset,
     * so ButterKnife.bind must succeed before onCreateView touches any of them.
     */
    public NewWorksFragment_ViewBinding(final NewWorksFragment target, View source) {
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field '"+"tabLayout"+"'"), R.id.tabLayout, "field '"+"tabLayout"+"'", TabLayout.class);

        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field '"+"viewPager"+"'"), R.id.viewPager, "field '"+"viewPager"+"'", ViewPager.class);

        // One lookup feeds both the field and its listener. Rapid repeat taps are dropped by the
        // debouncer before they reach onClick's toggle logic, which keeps a double tap from
        // flipping the mode twice.
        View view1 = Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = Utils.castView(view1, R.id.tvRightBtn, "field '"+"tvRightBtn"+"'", TextView.class);
        DebouncingOnClickListener uiBlinder0 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view1.setOnClickListener(uiBlinder0);

        View view2 = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onClick'");
        target.tvSelect = Utils.castView(view2, R.id.tvSelect, "field '"+"tvSelect"+"'", TextView.class);
        DebouncingOnClickListener uiBlinder1 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view2.setOnClickListener(uiBlinder1);

        View view3 = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view3, R.id.tvDelete, "field '"+"tvDelete"+"'", TextView.class);
        DebouncingOnClickListener uiBlinder2 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view3.setOnClickListener(uiBlinder2);

        target.linearBatchDeletion = Utils.castView(Utils.findRequiredView(source, R.id.linearBatchDeletion, "field '"+"linearBatchDeletion"+"'"), R.id.linearBatchDeletion, "field '"+"linearBatchDeletion"+"'", LinearLayout.class);

        // Kept uncast as a View. The fragment only resizes it through ViewUtils.setViewsHeight.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field '"+"statusBar"+"'");

        target.llBack = Utils.castView(Utils.findRequiredView(source, R.id.llBack, "field '"+"llBack"+"'"), R.id.llBack, "field '"+"llBack"+"'", LinearLayout.class);

        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field '"+"title"+"'"), R.id.title, "field '"+"title"+"'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
