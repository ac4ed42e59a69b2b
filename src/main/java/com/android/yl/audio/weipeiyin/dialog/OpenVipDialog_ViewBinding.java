/*
 * Binds OpenVipDialog's confirm text and cancel image from the inflated view, and sends taps on
 * either to the dialog's onClick, which branches on the view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class OpenVipDialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public OpenVipDialog_ViewBinding(final OpenVipDialog target, View source) {
        // Throws with the quoted field and method names if tv_confirm is absent; the found view is
        // kept so it can both fill tvConfirm and take the click listener.
        View tvConfirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
        View imgCancelView = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = Utils.castView(imgCancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        // Both listeners are debounced, so a tap arriving before the previous click has been
        // handled is dropped.
        imgCancelView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
    }
}
