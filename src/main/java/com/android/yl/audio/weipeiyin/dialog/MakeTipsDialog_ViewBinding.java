/*
 * Wires a MakeTipsDialog's title text, message text and delete image from its inflated view, and
 * routes taps on the delete image to the dialog's onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class MakeTipsDialog_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public MakeTipsDialog_ViewBinding(final MakeTipsDialog target, View source) {
        // Each findRequiredView call throws if the id is absent from source, and the quoted text
        // names the field in that error; castView likewise fails if the view is not the expected
        // widget type.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        View imgDelView = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
        target.imgDel = Utils.castView(imgDelView, R.id.img_del, "field 'imgDel'", ImageView.class);
        // Taps on the delete image reach target.onClick through a debouncing listener, so a repeat
        // tap arriving before the previous one has been handled is dropped.
        imgDelView.setOnClickListener(new DebouncingOnClickListener() { @Override public final void doClick(View v) { target.onClick(v); } });
    }
}
