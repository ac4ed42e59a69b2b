/*
 * Looks up the single tv_pro TextView of a ServiceMssageProblemRecycleAdapter.ViewHolder in its
 * row and stores it on the holder. ButterKnife.bind calls this constructor.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServiceMssageProblemRecycleAdapter$ViewHolder_ViewBinding(ServiceMssageProblemRecycleAdapter.ViewHolder holder,
      View view) {
    holder.tv_pro = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_pro, "field 'tv_pro'"), R.id.tv_pro, "field 'tv_pro'", TextView.class);
  }

  /**
   * Empty, so the tv_pro reference stays set.
   */
  @Override
  public void unbind() {
  }
}
