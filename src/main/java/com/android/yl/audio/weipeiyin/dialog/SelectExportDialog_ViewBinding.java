/*
 * Binds SelectExportDialog's three LinearLayout rows and its cancel TextView from the given root
 * view, and gives each a DebouncedClickListener whose onDebouncedClick forwards the clicked view
 * to SelectExportDialog.onClick, which dispatches on its id. Each field is filled by finding the
 * view by id and casting it to the field's declared type.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

public class SelectExportDialog_ViewBinding implements Unbinder {

    @UiThread
    public SelectExportDialog_ViewBinding(final SelectExportDialog dialog, View view) {
        // One lookup serves both the field and the click target, so the listener is attached to
        // exactly the view stored in the dialog.
        View view1 = ButterKnifeUtils.findRequiredView(view, R.id.linear_exportMp3, "field 'linearExportMp3' and method 'onClick'");
        dialog.linearExportMp3 = ButterKnifeUtils.castView(view1, R.id.linear_exportMp3, "field 'linearExportMp3'", LinearLayout.class);
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onClick(v);
            }
        });
        View view2 = ButterKnifeUtils.findRequiredView(view, R.id.linear_exportMp4, "field 'linearExportMp4' and method 'onClick'");
        dialog.linearExportMp4 = ButterKnifeUtils.castView(view2, R.id.linear_exportMp4, "field 'linearExportMp4'", LinearLayout.class);
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onClick(v);
            }
        });
        // The cancel control is cast to TextView, unlike the LinearLayout rows, to match
        // tvCancel's declared type.
        View view3 = ButterKnifeUtils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = ButterKnifeUtils.castView(view3, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.onClick(v);
            }
        });
        View view4 = ButterKnifeUtils.findRequiredView(view, R.id.linear_copyLink, "field 'linearCopyLink' and method 'onClick'");
        dialog.linearCopyLink = ButterKnifeUtils.castView(view4, R.id.linear_copyLink, "field 'linearCopyLink'", LinearLayout.class);
        view4.setOnClickListener(new DebouncedClickListener() {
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
