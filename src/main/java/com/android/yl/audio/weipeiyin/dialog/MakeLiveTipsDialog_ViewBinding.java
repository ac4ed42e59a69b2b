/*
 * Stores the title view in MakeLiveTipsDialog.tvTitle and attaches a forwarding listener to the
 * img_del view, whose clicks reach onClick. The binding runs inside onCreate before the title is
 * applied, so tvTitle is set when onCreate writes to it.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class MakeLiveTipsDialog_ViewBinding implements Unbinder {

    public MakeLiveTipsDialog_ViewBinding(final MakeLiveTipsDialog target, View source) {
        View view;
        target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_del, "method 'onClick'");
        // img_del is not kept in a field because the dialog only needs its click.
        view.setOnClickListener(new TipsClickListener((target)));
    }

    @Override
    public void unbind() {
    }

    public static final class TipsClickListener extends DebouncedClickListener {
        private final MakeLiveTipsDialog dialog;

        TipsClickListener(final MakeLiveTipsDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onClick((p0));
        }
    }
}
