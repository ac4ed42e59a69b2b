/*
 * Fills a BuyGoldRecycleViewAdapter.ViewHolder's four views by id. Utils.findRequiredViewAsType
 * fails when a view is missing or has the wrong type.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class BuyGoldRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each string names the field in the error raised when its view cannot be found.
     */
    public BuyGoldRecycleViewAdapter$ViewHolder_ViewBinding(final BuyGoldRecycleViewAdapter.ViewHolder target, View source) {
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
