/*
 * Binds NewUpdateDialog's confirm text, update image, body layout and close image from the
 * inflated view. Taps on confirm and close go to the dialog's single onClick, which tells them
 * apart by view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class NewUpdateDialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public NewUpdateDialog_ViewBinding(final NewUpdateDialog target, View source) {
        // The view is kept in a local so that the same instance is both cast into tvSure and given
        // the click listener; a missing id or wrong widget type throws, naming the quoted field.
        View tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
        // The image and body layout are looked up and cast only, with no click handling attached.
        target.imgUpdateInfo = Utils.castView(Utils.findRequiredView(source, R.id.img_update_info, "field 'imgUpdateInfo'"), R.id.img_update_info, "field 'imgUpdateInfo'", ImageView.class);
        target.rlBody = Utils.castView(Utils.findRequiredView(source, R.id.rl_body, "field 'rlBody'"), R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
        View imgCloseView = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(imgCloseView, R.id.img_close, "field 'imgClose'", ImageView.class);
        // Close shares onClick with confirm; each listener is debounced, so a second tap arriving
        // before the first has been handled is ignored.
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
    }
}
