/*
 * Fills StorageDialogFragment's three TextView fields from the given root view and attaches a
 * DebouncedClickListener to cancel and confirm, each forwarding the clicked view to
 * StorageDialogFragment.onClick, which decides by id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;

public class StorageDialogFragment_ViewBinding implements Unbinder {

    @UiThread
    public StorageDialogFragment_ViewBinding(final StorageDialogFragment fragment, View view) {
        // The content text is only bound; it gets no click listener.
        fragment.tvContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        View view1 = ButterKnifeUtils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        fragment.tvCancel = ButterKnifeUtils.castView(view1, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.onClick(v);
            }
        });
        // The confirm view is looked up once and reused for both the field and the listener.
        View view2 = ButterKnifeUtils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        fragment.tvSure = ButterKnifeUtils.castView(view2, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
