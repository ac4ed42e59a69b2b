/*
 * Binds InputDialog's title, input, cancel and confirm views into its public fields. The title and
 * input are only looked up and cast. Cancel and confirm also get listeners that send the click to
 * onClick, which chooses between them by view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class InputDialog_ViewBinding implements Unbinder {

    public InputDialog_ViewBinding(final InputDialog target, View source) {
        View view;
        target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        // etInput must be bound for the confirm branch, which reads its text before calling
        // onSure.
        target.etInput = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'",
                EditText.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = ButterKnifeUtils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        // Cancel's click only reaches listener.onCancel; onClick does not dismiss the dialog
        // itself.
        view.setOnClickListener(new CancelClickListener((target)));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = ButterKnifeUtils.castView(view, R.id.tv_sure, "field 'tvSure'",
                TextView.class);
        view.setOnClickListener(new SureClickListener((target)));
    }

    @Override
    public void unbind() {
    }

    public static final class CancelClickListener extends DebouncedClickListener {
        private final InputDialog dialog;

        CancelClickListener(final InputDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onClick((p0));
        }
    }

    public static final class SureClickListener extends DebouncedClickListener {
        private final InputDialog dialog;

        SureClickListener(final InputDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            // Sends the confirm view to onClick, which strips '.' and '/' from the input into text
            // before onSure runs.
            dialog.onClick((p0));
        }
    }
}
