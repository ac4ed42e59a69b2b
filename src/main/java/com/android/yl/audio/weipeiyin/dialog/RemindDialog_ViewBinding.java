/*
 * Binds RemindDialog's title, message, cancel and confirm text views from the inflated view. Taps
 * on cancel and confirm go to the dialog's onClick, which picks the callback by view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class RemindDialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public RemindDialog_ViewBinding(final RemindDialog target, View source) {
        // Title and message are only looked up and cast, with no click listener; the call throws,
        // naming the quoted field, if the id is missing.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Debounced, so a second tap on cancel arriving before the first has been handled is
        // dropped.
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
        View tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Confirm shares the same onClick method as cancel and is debounced the same way.
        tvSureView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
    }
}
