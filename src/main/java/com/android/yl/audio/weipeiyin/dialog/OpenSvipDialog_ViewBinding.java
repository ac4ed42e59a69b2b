/*
 * Looks up OpenSvipDialog's cancel image, message text and open button in the inflated view. Taps
 * on the cancel image and the open button go to onViewClicked, where the view id selects the
 * listener callback.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class OpenSvipDialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public OpenSvipDialog_ViewBinding(final OpenSvipDialog target, View source) {
        // findRequiredView throws if img_cancel is not in source; the quoted text names both the
        // field and the method in that error.
        View imgCancelView = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        target.imgCancel = Utils.castView(imgCancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        imgCancelView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onViewClicked(v); } });
        // tvMsg gets a field only and no click listener, so taps on the message do nothing.
        target.tvMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'", TextView.class);
        View btnOpenView = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
        target.btnOpen = Utils.castView(btnOpenView, R.id.btn_open, "field 'btnOpen'", Button.class);
        // Debounced like the cancel image, so a second tap on open arriving before the first has
        // been handled is dropped.
        btnOpenView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onViewClicked(v); } });
    }
}
