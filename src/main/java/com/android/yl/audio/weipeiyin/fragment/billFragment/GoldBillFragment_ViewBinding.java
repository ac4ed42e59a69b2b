/*
 * Fills GoldBillFragment's view fields from a root view. Each of the four ids is looked up as a
 * required view, then checked against the field's type before assignment. ButterKnife.bind in the
 * fragment finds this class by its name. unbind does nothing, so the fields keep their views
 * afterwards.
 */
package com.android.yl.audio.weipeiyin.fragment.billFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ButterKnifeUtils;

public class GoldBillFragment_ViewBinding implements Unbinder {
    public GoldBillFragment_ViewBinding(GoldBillFragment target, View source) {
        // Each lookup passes the id twice: once to find the view and once to the type check,
        // together with the field's description.
        target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.imgNoData = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.llNoData = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
