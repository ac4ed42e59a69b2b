/*
 * Binds the update dialog's title, message, cancel and confirm TextViews from the inflated view.
 * The two buttons each get a debounced listener that leads to UpdateDialog.onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    public UpdateDialog_ViewBinding(UpdateDialog dialog, View source) {
        // findRequiredView throws, naming the quoted field, if the layout lacks the id, and
        // castView likewise fails if the view is not a TextView.
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_title, "field 'tvTitle'"), R.id.text_title, "field 'tvTitle'", TextView.class);
        dialog.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.text_message, "field 'tvMessage'"), R.id.text_message, "field 'tvMessage'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.text_cancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(view, R.id.text_cancel, "field 'tvCancel'", TextView.class);
        // The listener goes on the same view object stored in tvCancel, so the field and the click
        // target are one view.
        view.setOnClickListener(new UpdateDialogCancelClickListener(dialog));
        View view2 = Utils.findRequiredView(source, R.id.text_sure, "field 'tvSure' and method 'onClick'");
        dialog.tvSure = Utils.castView(view2, R.id.text_sure, "field 'tvSure'", TextView.class);
        view2.setOnClickListener(new UpdateDialogSureClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
