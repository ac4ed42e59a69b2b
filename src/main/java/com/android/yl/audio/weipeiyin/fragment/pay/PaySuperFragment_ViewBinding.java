/*
 * Wires PaySuperFragment's @BindView fields and its header click to views under the given root.
 * Each field is found by id, cast to its declared type and assigned, and the relative_user view
 * gets a PaySuperClickListener that calls onViewClicked. Unlike the general binding, it also binds
 * tvVipTips and tvSvipTextNum, which onCreateView uses for the tips and the text count.
 */
package com.android.yl.audio.weipeiyin.fragment.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

public class PaySuperFragment_ViewBinding implements Unbinder {
    /**
     * Called by each ButterKnife.bind in onCreateView. With the reused root, the same views are
     * assigned again and the click listener is replaced.
     */
    public PaySuperFragment_ViewBinding(PaySuperFragment paySuperFragment, View view) {
        paySuperFragment.tvVipTips = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_vip_tips, "field 'tvVipTips'"), R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
        paySuperFragment.tvVipTimes = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        paySuperFragment.imgHead = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        paySuperFragment.tvName = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        paySuperFragment.imgVipValid = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_vip_valid, "field 'imgVipValid'"), R.id.img_vip_valid, "field 'imgVipValid'", ImageView.class);
        paySuperFragment.imgLock = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_lock, "field 'imgLock'"), R.id.img_lock, "field 'imgLock'", ImageView.class);
        paySuperFragment.tvLockTips = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_lock_tips, "field 'tvLockTips'"), R.id.tv_lock_tips, "field 'tvLockTips'", TextView.class);
        // Kept in a local because the same view is both the relativeUser field and the click
        // target.
        View userLayout = ButterKnifeUtils.findRequiredView(view, R.id.relative_user, "field 'relativeUser' and method 'onViewClicked'");
        paySuperFragment.relativeUser = (RelativeLayout) ButterKnifeUtils.castView(userLayout, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
        // Only one listener remains on the view, since setOnClickListener replaces any earlier
        // one.
        userLayout.setOnClickListener(new PaySuperClickListener(paySuperFragment));
        // onCreateView hides this view or leaves it for the text-count callbacks, so it must be bound before
        // onCreateView runs.
        paySuperFragment.tvSvipTextNum = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_svip_text_num, "field 'tvSvipTextNum'"), R.id.tv_svip_text_num, "field 'tvSvipTextNum'", TextView.class);
    }

    /**
     * Empty, so the bound fields and the click listener remain after unbind.
     */
    @Override
    public void unbind() {
    }
}
