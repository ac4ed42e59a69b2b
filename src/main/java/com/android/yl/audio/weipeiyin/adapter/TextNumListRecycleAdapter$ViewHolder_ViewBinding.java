/*
 * Wires the nine views of one character-package row into a TextNumListRecycleAdapter.ViewHolder.
 * The constructor looks up each view in the row by numeric resource id, casts it to the field's
 * type and stores it on the target. unbind releases nothing, so the holder keeps its references
 * for as long as it lives.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

public class TextNumListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TextNumListRecycleAdapter$ViewHolder_ViewBinding(TextNumListRecycleAdapter.ViewHolder target,
                                                          View source) {
    target.tvDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231631, "field 'tvDiscount'"), 2131231631, "field 'tvDiscount'", TextView.class);
    target.tvTextNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231776, "field 'tvTextNum'"), 2131231776, "field 'tvTextNum'", TextView.class);
    target.relativeTextNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231388, "field 'relativeTextNum'"), 2131231388, "field 'relativeTextNum'", RelativeLayout.class);
    target.relativeTop = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231389, "field 'relativeTop'"), 2131231389, "field 'relativeTop'", RelativeLayout.class);
    target.tvRmbTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231741, "field 'tvRmbTitle'"), 2131231741, "field 'tvRmbTitle'", TextView.class);
    target.tvRmb = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231739, "field 'tvRmb'"), 2131231739, "field 'tvRmb'", TextView.class);
    target.tvRmbShow = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231740, "field 'tvRmbShow'"), 2131231740, "field 'tvRmbShow'", TextView.class);
    target.relativeMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231382, "field 'relativeMoney'"), 2131231382, "field 'relativeMoney'", RelativeLayout.class);
    // The id looked up for tvBuy is the same one the adapter's click handler compares against, so
    // changing it here but not there would stop purchase taps from opening the order dialog.
    target.tvBuy = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231604, "field 'tvBuy'"), 2131231604, "field 'tvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
