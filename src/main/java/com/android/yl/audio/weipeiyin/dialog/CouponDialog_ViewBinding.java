/*
 * Binds five views of CouponDialog: tvMoney and tvType are text only, while tv_use, tv_give_up and
 * img_close each send clicks to the shared onClick.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class CouponDialog_ViewBinding implements Unbinder {
    public CouponDialog_ViewBinding(final CouponDialog target, View source) {
        // findRequiredViewAsType both finds and type-checks the view, failing if the layout lacks
        // the id or the view is not a TextView.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // Click views are found untyped first, so the same View can be cast into the field and
        // also given the listener.
        View tvUseView = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onClick'");
        target.tvUse = Utils.castView(tvUseView, R.id.tv_use, "field 'tvUse'", TextView.class);
        tvUseView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        View tvGiveUpView = Utils.findRequiredView(source, R.id.tv_give_up, "field 'tvGiveUp' and method 'onClick'");
        target.tvGiveUp = Utils.castView(tvGiveUpView, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
        // The give-up view keeps its listener even when show() hides it; with GONE it simply gets
        // no taps.
        tvGiveUpView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
        View imgCloseView = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(imgCloseView, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onClick(v); } });
    }

    @Override
    public void unbind() {
    }
}
