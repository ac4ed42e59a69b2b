/*
 * Connects AppInfoActivity's views to its fields between construction and unbind. There are five
 * clickable rows: back plus four sections. Each is found, cast, stored in a viewLl field and given
 * a debounced ClickListener that calls onClick, while statusBar, title and tvRightBtn are bound
 * without listeners. unbind nulls the activity's fields first and then detaches the listeners
 * through the stored views.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.R;

/**
 * Binds AppInfoActivity's views to its fields; every clickable view gets a listener that forwards
 * to onClick, which picks the action by view id. unbind clears the fields and listeners again.
 */
public class AppInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the binding as already released.
     */
    private AppInfoActivity target;
    /**
     * Read only by unbind, to detach listeners after the activity's own fields are nulled.
     */
    private View viewLlBack, viewLlBaseInfo, viewLlUseRecord, viewLlDeviceRead, viewLlDeviceInfo;

    public AppInfoActivity_ViewBinding(AppInfoActivity target, View source) {
        this.target = target;
        View view;
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // First find, then cast, so the raw View can be stored and given a listener while the
        // field gets the LinearLayout type.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // Every clickable row gets its own ClickListener instance pointing at the same activity.
        view.setOnClickListener(new ClickListener(target));
        // title and tvRightBtn only need their type checked; they get no listener.
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // The four section rows follow the same steps as the back row, each ending with its own
        // listener.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo' and method 'onClick'");
        target.llBaseInfo = ButterKnifeUtils.castView(view, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        viewLlBaseInfo = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_use_record, "field 'llUseRecord' and method 'onClick'");
        target.llUseRecord = ButterKnifeUtils.castView(view, R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        viewLlUseRecord = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_device_read, "field 'llDeviceRead' and method 'onClick'");
        target.llDeviceRead = ButterKnifeUtils.castView(view, R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        viewLlDeviceRead = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_device_info, "field 'llDeviceInfo' and method 'onClick'");
        target.llDeviceInfo = ButterKnifeUtils.castView(view, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        viewLlDeviceInfo = view;
        view.setOnClickListener(new ClickListener(target));
    }

    @Override
    public void unbind() {
        AppInfoActivity target = this.target;
        // A second call throws here rather than calling setOnClickListener on the nulled viewLl
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fields are nulled before listeners are removed; the listeners are still reachable
        // through the viewLl fields.
        target.statusBar = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llBaseInfo = null;
        target.llUseRecord = null;
        target.llDeviceRead = null;
        target.llDeviceInfo = null;
        // Listeners are removed last, through the saved views, because target.llBack and the
        // others are null by now.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlBaseInfo.setOnClickListener(null);
        viewLlBaseInfo = null;
        viewLlUseRecord.setOnClickListener(null);
        viewLlUseRecord = null;
        viewLlDeviceRead.setOnClickListener(null);
        viewLlDeviceRead = null;
        viewLlDeviceInfo.setOnClickListener(null);
        viewLlDeviceInfo = null;
    }

    /**
     * Holds only the activity; DebouncedClickListener filters clicks before onDebouncedClick runs.
     */
    static final class ClickListener extends DebouncedClickListener {
        final AppInfoActivity target;

        ClickListener(AppInfoActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            // All five rows share this path into AppInfoActivity.onClick, which switches on the
            // view id.
            target.onClick(view);
        }
    }
}
