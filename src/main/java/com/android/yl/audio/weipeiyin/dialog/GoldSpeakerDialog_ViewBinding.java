/*
 * Wires the two clickable views of GoldSpeakerDialog. Each view is looked up in the source view,
 * cast and stored in the dialog's public field, then given a listener that forwards the click to
 * onViewClicked. onViewClicked picks its branch from the view id. The two listener classes differ
 * only in name: both hold the dialog and call the same handler.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class GoldSpeakerDialog_ViewBinding implements Unbinder {

    public GoldSpeakerDialog_ViewBinding(final GoldSpeakerDialog target, View source) {
        View view;
        // One view reference serves the lookup, the cast and setOnClickListener, so the listener
        // ends up on the very view stored in imgCancel.
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        target.imgCancel = ButterKnifeUtils.castView(view, R.id.img_cancel, "field 'imgCancel'",
                ImageView.class);
        // Attached per view, but the listener class does not choose the branch; onViewClicked does
        // that from the id.
        view.setOnClickListener(new CancelClickListener((target)));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_open_svip, "field 'tvOpenSvip' and method 'onViewClicked'");
        target.tvOpenSvip = ButterKnifeUtils.castView(view, R.id.tv_open_svip, "field 'tvOpenSvip'",
                TextView.class);
        view.setOnClickListener(new OpenSvipClickListener((target)));
    }

    @Override
    public void unbind() {
    }

    public static final class CancelClickListener extends DebouncedClickListener {
        private final GoldSpeakerDialog dialog;

        CancelClickListener(final GoldSpeakerDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            // Passes the clicked view on unchanged, so onViewClicked's switch on its id selects
            // the cancel branch.
            dialog.onViewClicked((p0));
        }
    }

    public static final class OpenSvipClickListener extends DebouncedClickListener {
        private final GoldSpeakerDialog dialog;

        OpenSvipClickListener(final GoldSpeakerDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onViewClicked((p0));
        }
    }
}
