/*
 * Wires the five views of one sample-text row into a TextExampleRecycleViewAdapter.ViewHolder.
 * Each view is looked up in the row view by numeric resource id, cast to the field's widget type
 * and stored on the target.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

public class TextExampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TextExampleRecycleViewAdapter$ViewHolder_ViewBinding(
          TextExampleRecycleViewAdapter.ViewHolder target, View source) {
    // The find call and the cast call get the same id, along with a label that names the target
    // field.
    target.llItem = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231201, "field 'llItem'"), 2131231201, "field 'llItem'", LinearLayout.class);
    target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231795, "field 'tvTitle'"), 2131231795, "field 'tvTitle'", TextView.class);
    target.tvContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231621, "field 'tvContent'"), 2131231621, "field 'tvContent'", TextView.class);
    target.imgSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231055, "field 'imgSelect'"), 2131231055, "field 'imgSelect'", ImageView.class);
    target.tvSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231750, "field 'tvSelect'"), 2131231750, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
