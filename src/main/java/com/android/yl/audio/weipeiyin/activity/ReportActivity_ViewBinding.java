/*
 * Binds the report screen's views to the ReportActivity fields by resource id and routes clicks on
 * two of them to target.onClick. Each required view is looked up from the source view and cast to
 * the field's type. The two clickable views use DebouncedClickListener, so ReportActivity.onClick
 * receives their clicks through onDebouncedClick. All of the fields are assigned before the
 * constructor returns, and unbind does not release any of them.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.utils.FeedbackGridView;

public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        // The same view object is both stored in the field and given the click listener, so the
        // lookup is done only once.
        View backView = ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack' and method 'onClick'");
        target.llBack = ButterKnifeUtils.findRequiredViewAsType(backView, 2131231175, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.onClick(view);
            }
        });
        target.title = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
        // This field is assigned without a type cast because it is declared as a plain View.
        target.statusBar = ButterKnifeUtils.findRequiredView(source, 2131231497, "field 'statusBar'");
        target.tvReason = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131231733, "field 'tvReason'"), 2131231733, "field 'tvReason'", TextView.class);
        target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131231367, "field 'recyclerView'"), 2131231367, "field 'recyclerView'", RecyclerView.class);
        target.etPhone = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131230958, "field 'etPhone'"), 2131230958, "field 'etPhone'", EditText.class);
        target.etDesc = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131230953, "field 'etDesc'"), 2131230953, "field 'etDesc'", EditText.class);
        target.tvNum = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131231690, "field 'tvNum'"), 2131231690, "field 'tvNum'", TextView.class);
        target.mGridView = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, 2131231262, "field 'mGridView'"), 2131231262, "field 'mGridView'", FeedbackGridView.class);
        View submitView = ButterKnifeUtils.findRequiredView(source, 2131231764, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = ButterKnifeUtils.findRequiredViewAsType(submitView, 2131231764, "field 'tvSubmit'", TextView.class);
        // A click on this view reaches ReportActivity.onClick, which runs the form checks and the
        // submit flow.
        submitView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
