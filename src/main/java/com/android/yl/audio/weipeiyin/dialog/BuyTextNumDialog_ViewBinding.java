/*
 * Binds the cancel and sure views of the dialog and sends clicks on both to the same onClick,
 * which tells them apart by view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class BuyTextNumDialog_ViewBinding implements Unbinder {
    public BuyTextNumDialog_ViewBinding(final BuyTextNumDialog target, View source) {
        View tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The debouncing listener ignores clicks that follow too closely on a handled one, so a
        // quick double tap acts once.
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        View tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
    }

    /**
     * Leaves the fields and listeners in place; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
