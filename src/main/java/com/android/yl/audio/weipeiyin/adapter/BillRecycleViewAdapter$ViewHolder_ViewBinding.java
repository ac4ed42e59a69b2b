/*
 * Sets the four TextView fields of a BillRecycleViewAdapter.ViewHolder from one inflated
 * item_gold_bill row when ButterKnife.bind runs in the holder's constructor. ButterKnife finds
 * this class by the holder's binary name plus "_ViewBinding". Each field is found by id under the
 * row view and cast to TextView, and the quoted text names the target field.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;

public class BillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BillRecycleViewAdapter$ViewHolder_ViewBinding(BillRecycleViewAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle =  ButterKnifeUtils.castView( ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvTime = ButterKnifeUtils.castView( ButterKnifeUtils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.tvGoldNumber = ButterKnifeUtils.castView( ButterKnifeUtils.findRequiredView(view, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        viewHolder.tvDanwei = ButterKnifeUtils.castView( ButterKnifeUtils.findRequiredView(view, R.id.tv_danwei, "field 'tvDanwei'"), R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its field references.
     */
    @Override
    public void unbind() {
    }
}
