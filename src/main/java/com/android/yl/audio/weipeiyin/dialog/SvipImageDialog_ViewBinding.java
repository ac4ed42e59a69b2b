/*
 * Binds SvipImageDialog's image, confirm TextView and close ImageView from the given root view,
 * and gives the two clickable views a DebouncedClickListener that forwards the clicked view to
 * SvipImageDialog.onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

public class SvipImageDialog_ViewBinding implements Unbinder {

    @UiThread
    public SvipImageDialog_ViewBinding(final SvipImageDialog dialog, View view) {
        // The image is only bound; it gets no click listener.
        dialog.imgContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'", ImageView.class);
        View view1 = ButterKnifeUtils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        dialog.tvSure = ButterKnifeUtils.castView(view1, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onClick(v);
            }
        });
        View view2 = ButterKnifeUtils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        // The cast uses ImageView to match tvCancel's declared type, not TextView.
        dialog.tvCancel = ButterKnifeUtils.castView(view2, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
