/*
 * Fills the eight public view fields of VipListRecycleAdapter.ViewHolder from one price row. Each
 * child is found by its R.id inside the row view and cast to the field's widget type, with a field
 * description passed next to the id. All lookups run in the constructor, so the holder is ready
 * once it returns.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class VipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * view is the inflated price row, and ids are looked up only within it.
     */
    public VipListRecycleAdapter$ViewHolder_ViewBinding(VipListRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvOneMonth = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_one_month, "field 'tvOneMonth'"), R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
        viewHolder.tvPriceIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_price_icon, "field 'tvPriceIcon'"), R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
        viewHolder.tvOneDiscountPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'"), R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'", TextView.class);
        viewHolder.llPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_price, "field 'llPrice'"), R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        viewHolder.tvOneOriginalPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_one_original_price, "field 'tvOneOriginalPrice'"), R.id.tv_one_original_price, "field 'tvOneOriginalPrice'", TextView.class);
        viewHolder.tvDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        viewHolder.rlOneMonth = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rl_one_month, "field 'rlOneMonth'"), R.id.rl_one_month, "field 'rlOneMonth'", RelativeLayout.class);
        viewHolder.rlTopSelectTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rl_top_select_tips, "field 'rlTopSelectTips'"), R.id.rl_top_select_tips, "field 'rlTopSelectTips'", RelativeLayout.class);
    }

    /**
     * The body is empty, so unbinding leaves every field pointing at its view.
     */
    @Override
    public void unbind() {
    }
}
