/*
 * Binds ImageDialog's views. The content image is only looked up and cast into imgContent. The
 * confirm and close views are also stored and each gets a listener that passes the click to
 * onClick, where the view id picks the branch. The close view is cast to ImageView to match the
 * type of the tvCancel field.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class ImageDialog_ViewBinding implements Unbinder {

    public ImageDialog_ViewBinding(final ImageDialog target, View source) {
        // imgContent gets no click listener, so taps on the image reach no handler here.
        target.imgContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'",
                ImageView.class);
        View view;
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = ButterKnifeUtils.castView(view, R.id.tv_sure, "field 'tvSure'",
                TextView.class);
        // Both listeners call the same onClick; the view id, not the listener class, decides which
        // case runs.
        view.setOnClickListener(new SureClickListener((target)));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = ButterKnifeUtils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
                ImageView.class);
        view.setOnClickListener(new CancelClickListener((target)));
    }

    @Override
    public void unbind() {
    }

    public static final class SureClickListener extends DebouncedClickListener {
        private final ImageDialog dialog;

        SureClickListener(final ImageDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            // Forwards the clicked view unchanged to the dialog's onClick.
            dialog.onClick((p0));
        }
    }

    public static final class CancelClickListener extends DebouncedClickListener {
        private final ImageDialog dialog;

        CancelClickListener(final ImageDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onClick((p0));
        }
    }
}
