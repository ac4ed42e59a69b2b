/*
 * Fills WorksFragment's list, empty-state, refresh-layout, marquee and notice fields from the
 * source view, looking each one up by id and checking its class with ButterKnifeUtils.castView.
 * One more view is looked up only to receive a WorksClickListener, which calls
 * WorksFragment.onClick; no field holds that view. unbind leaves all fields and the listener in
 * place.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.widget.MarqueeText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorksFragment_ViewBinding implements Unbinder {

  public WorksFragment_ViewBinding(final WorksFragment target, View source) {
    target.rlvWorks = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231412, "field 'rlvWorks'"), 2131231412, "field 'rlvWorks'", RecyclerView.class);
    target.llNoData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231212, "field 'llNoData'"), 2131231212, "field 'llNoData'", LinearLayout.class);
    target.imgNoData = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231043, "field 'imgNoData'"), 2131231043, "field 'imgNoData'", ImageView.class);
    // castView checks the found view against SmartRefreshLayout from the scwang refresh library
    // before the field is assigned.
    target.refreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231371, "field 'refreshLayout'"), 2131231371, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.marqueeText = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231263, "field 'marqueeText'"), 2131231263, "field 'marqueeText'", MarqueeText.class);
    target.rlNotice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231406, "field 'rlNotice'"), 2131231406, "field 'rlNotice'", RelativeLayout.class);
    // The description names only the method, because this view gets a listener but is assigned to
    // no field.
    View view = ButterKnifeUtils.findRequiredView(source, 2131231092, "method 'onClick'");
    view.setOnClickListener(new WorksClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
