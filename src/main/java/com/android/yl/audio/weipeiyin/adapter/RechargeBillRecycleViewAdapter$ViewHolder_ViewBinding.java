/*
 * Fills the three TextViews of a RechargeBillRecycleViewAdapter.ViewHolder from its inflated row,
 * looking each one up by id and casting it to TextView.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class RechargeBillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
   * _ViewBinding and calls this constructor.
   */
  public RechargeBillRecycleViewAdapter$ViewHolder_ViewBinding(RechargeBillRecycleViewAdapter.ViewHolder holder,
      View view) {
    holder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvGoldNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
  }

  /**
   * Nothing is released here, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
