/*
 * Binds four action TextViews of the works bottom sheet into the dialog's fields. Each of the five
 * action views, including text_record, gets its own debounced listener, and every one of these
 * leads to WorksMoreDialog.onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class WorksMoreDialog_ViewBinding implements Unbinder {
    public WorksMoreDialog_ViewBinding(WorksMoreDialog dialog, View source) {
        // Each lookup throws, naming the field and method, if the layout lacks the id, so a
        // missing view fails at bind time.
        View view = Utils.findRequiredView(source, R.id.text_remark, "field 'tvRemark' and method 'onClick'");
        dialog.tvRemark = Utils.castView(view, R.id.text_remark, "field 'tvRemark'", TextView.class);
        view.setOnClickListener(new WorksMoreRemarkClickListener(dialog));

        View view2 = Utils.findRequiredView(source, R.id.text_delete, "field 'tvDelete' and method 'onClick'");
        dialog.tvDelete = Utils.castView(view2, R.id.text_delete, "field 'tvDelete'", TextView.class);
        view2.setOnClickListener(new WorksMoreDeleteClickListener(dialog));

        View view3 = Utils.findRequiredView(source, R.id.text_cancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(view3, R.id.text_cancel, "field 'tvCancel'", TextView.class);
        view3.setOnClickListener(new WorksMoreCancelClickListener(dialog));

        View view4 = Utils.findRequiredView(source, R.id.text_edit, "field 'tvEdit' and method 'onClick'");
        dialog.tvEdit = Utils.castView(view4, R.id.text_edit, "field 'tvEdit'", TextView.class);
        view4.setOnClickListener(new WorksMoreEditClickListener(dialog));

        // text_record is looked up only to attach its listener, and the dialog keeps no field for
        // it.
        View view5 = Utils.findRequiredView(source, R.id.text_record, "method 'onClick'");
        view5.setOnClickListener(new WorksMoreRecordClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
