/*
 * Finds the tv_confirm view in the dialog's content and attaches a listener that forwards its
 * clicks to LiveFlowTipsDialog.onClick. No field is stored because the dialog keeps no reference
 * to that view.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class LiveFlowTipsDialog_ViewBinding implements Unbinder {

    public LiveFlowTipsDialog_ViewBinding(final LiveFlowTipsDialog target, View source) {
        View view;
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view.setOnClickListener(new TipsClickListener((target)));
    }

    @Override
    public void unbind() {
    }

    public static final class TipsClickListener extends DebouncedClickListener {
        private final LiveFlowTipsDialog dialog;

        TipsClickListener(final LiveFlowTipsDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            // Passes the view on so onClick can match its id against tv_confirm.
            dialog.onClick((p0));
        }
    }
}
