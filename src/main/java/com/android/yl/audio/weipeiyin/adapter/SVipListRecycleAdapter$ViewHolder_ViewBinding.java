/*
 * Fills the eight views of an SVipListRecycleAdapter.ViewHolder from its inflated row: five
 * TextViews, one LinearLayout and two RelativeLayouts. Each lookup uses the same id as the field's
 * @BindView annotation, and the string names the field for error text.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class SVipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Called through ButterKnife.bind from the holder constructor, which picks this class by the
   * holder's name plus _ViewBinding. The view is the row inflated from item_rv_svip_price in
   * onCreateViewHolder.
   */
  public SVipListRecycleAdapter$ViewHolder_ViewBinding(SVipListRecycleAdapter.ViewHolder holder,
      View view) {
    holder.tvOneMonth = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_one_month, "field 'tvOneMonth'"), R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    holder.tvPriceIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_price_icon, "field 'tvPriceIcon'"), R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    holder.tvOneDiscountPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'"), R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'", TextView.class);
    holder.llPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_price, "field 'llPrice'"), R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    holder.tvOneOriginalPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_one_original_price, "field 'tvOneOriginalPrice'"), R.id.tv_one_original_price, "field 'tvOneOriginalPrice'", TextView.class);
    holder.tvDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    holder.rlOneMonth = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rl_one_month, "field 'rlOneMonth'"), R.id.rl_one_month, "field 'rlOneMonth'", RelativeLayout.class);
    holder.rlTopSelectTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rl_top_select_tips, "field 'rlTopSelectTips'"), R.id.rl_top_select_tips, "field 'rlTopSelectTips'", RelativeLayout.class);
  }

  /**
   * Empty, so unbinding leaves all eight references in place.
   */
  @Override
  public void unbind() {
  }
}
