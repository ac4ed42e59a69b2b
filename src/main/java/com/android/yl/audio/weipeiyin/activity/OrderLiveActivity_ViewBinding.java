/*
 * Binds the order-live screen's views to the activity's fields by looking each one up by ID in the
 * given root view and casting it to the field's type. The back row is the one view that also gets
 * a click listener. All of this work happens in the constructor, so the fields are usable as soon
 * as the binding is built.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderLiveActivity_ViewBinding implements Unbinder {
    public OrderLiveActivity_ViewBinding(OrderLiveActivity orderLiveActivity, View view) {
        // The back row is looked up once and the same view is used for both the field and the
        // click listener.
        View backView = ButterKnifeUtils.findRequiredView(view, 2131231175, "field 'llBack' and method 'onClick'");
        orderLiveActivity.llBack = ButterKnifeUtils.castView(backView, 2131231175, "field 'llBack'", LinearLayout.class);
        // Taps are routed through a debounced listener that holds the activity, so a fast double
        // tap does not trigger onClick twice.
        backView.setOnClickListener(new OrderLiveActivity_ViewBinding$ClickListener(orderLiveActivity));
        // Each description string names the field being bound, for use in the message if the
        // lookup or cast fails.
        orderLiveActivity.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        orderLiveActivity.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
        orderLiveActivity.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
        orderLiveActivity.imgNoData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231043, "field 'imgNoData'"), 2131231043, "field 'imgNoData'", ImageView.class);
        orderLiveActivity.llNoData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231212, "field 'llNoData'"), 2131231212, "field 'llNoData'", LinearLayout.class);
        orderLiveActivity.rlvWorks = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231412, "field 'rlvWorks'"), 2131231412, "field 'rlvWorks'", RecyclerView.class);
        orderLiveActivity.refreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231371, "field 'refreshLayout'"), 2131231371, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The status bar is kept as a plain View, so no cast is needed.
        orderLiveActivity.statusBar = ButterKnifeUtils.findRequiredView(view, 2131231497, "field 'statusBar'");
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
