/*
 * Looks up the four export rows and the cancel text in the inflated layout, stores each in
 * ExportDialog's matching field, and points all five click listeners at its single onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class ExportDialog_ViewBinding implements Unbinder {
    public ExportDialog_ViewBinding(final ExportDialog target, View source) {
        // Each description string names both the field and the method, so a missing id fails with
        // a message that says which binding broke.
        View llExportPhoneView = Utils.findRequiredView(source, R.id.ll_export_phone, "field 'llExportPhone' and method 'onClick'");
        target.llExportPhone = Utils.castView(llExportPhoneView, R.id.ll_export_phone, "field 'llExportPhone'", LinearLayout.class);
        // Each view gets its own debouncing listener instance, but every one calls the same
        // target.onClick with the clicked view.
        llExportPhoneView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        View llExportWechatView = Utils.findRequiredView(source, R.id.ll_export_wechat, "field 'llExportWechat' and method 'onClick'");
        target.llExportWechat = Utils.castView(llExportWechatView, R.id.ll_export_wechat, "field 'llExportWechat'", LinearLayout.class);
        llExportWechatView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        View llExportQqView = Utils.findRequiredView(source, R.id.ll_export_qq, "field 'llExportQq' and method 'onClick'");
        target.llExportQq = Utils.castView(llExportQqView, R.id.ll_export_qq, "field 'llExportQq'", LinearLayout.class);
        llExportQqView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        View llExportOtherView = Utils.findRequiredView(source, R.id.ll_export_other, "field 'llExportOther' and method 'onClick'");
        target.llExportOther = Utils.castView(llExportOtherView, R.id.ll_export_other, "field 'llExportOther'", LinearLayout.class);
        llExportOtherView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        // The cancel view is bound through the same path as the rows; telling them apart is left
        // to onClick's id checks.
        View tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
    }

    /**
     * Empty: the fields keep their views after unbind, so nothing is cleared when the dialog goes
     * away.
     */
    @Override
    public void unbind() {
    }
}
