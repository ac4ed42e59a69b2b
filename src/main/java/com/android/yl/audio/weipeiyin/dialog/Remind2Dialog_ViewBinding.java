/*
 * Binds Remind2Dialog's title, message and acknowledge text views from the inflated view, and
 * routes taps on the acknowledge view to onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class Remind2Dialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public Remind2Dialog_ViewBinding(final Remind2Dialog target, View source) {
        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // is not a TextView.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Debounced, so a tap arriving before the previous click has been handled is ignored.
        tvSureView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
    }
}
