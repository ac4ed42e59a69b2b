/*
 * Fills a ChargesRecycleAdapter.ViewHolder's range and price views by id, and fails through
 * findRequiredViewAsType when either is missing.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class ChargesRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChargesRecycleAdapter$ViewHolder_ViewBinding(final ChargesRecycleAdapter.ViewHolder target, View source) {
        target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
