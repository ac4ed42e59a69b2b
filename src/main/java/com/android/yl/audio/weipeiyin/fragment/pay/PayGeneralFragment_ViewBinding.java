/*
 * Wires PayGeneralFragment's @BindView fields and its click handler to views inside the given
 * root. Each field is found by id in the view tree, cast to its declared type and assigned. The
 * relative_user view also receives a PayGeneralClickListener, so its clicks reach onViewClicked.
 */
package com.android.yl.audio.weipeiyin.fragment.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class PayGeneralFragment_ViewBinding implements Unbinder {
    /**
     * Runs on each ButterKnife.bind from onCreateView. Because the root is reused, the same view
     * objects are assigned again and a fresh listener takes the place of the old one.
     */
    public PayGeneralFragment_ViewBinding(PayGeneralFragment payGeneralFragment, View view) {
        payGeneralFragment.tvVipTimes = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        payGeneralFragment.imgHead = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        payGeneralFragment.tvName = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        payGeneralFragment.imgVipValid = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_vip_valid, "field 'imgVipValid'"), R.id.img_vip_valid, "field 'imgVipValid'", ImageView.class);
        payGeneralFragment.imgLock = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_lock, "field 'imgLock'"), R.id.img_lock, "field 'imgLock'", ImageView.class);
        payGeneralFragment.tvLockTips = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_lock_tips, "field 'tvLockTips'"), R.id.tv_lock_tips, "field 'tvLockTips'", TextView.class);
        // Looked up once and kept in a local, because the same view serves as the relativeUser
        // field and as the click target.
        View userLayout = ButterKnifeUtils.findRequiredView(view, R.id.relative_user, "field 'relativeUser' and method 'onViewClicked'");
        payGeneralFragment.relativeUser = (RelativeLayout) ButterKnifeUtils.castView(userLayout, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
        // setOnClickListener replaces any earlier listener, so repeated binding leaves just one
        // listener on the view.
        userLayout.setOnClickListener(new PayGeneralClickListener(payGeneralFragment));
    }

    /**
     * Does nothing, so the fields and the click listener stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
