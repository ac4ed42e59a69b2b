/*
 * Binds PayLiveActivity's widget fields to views in a given layout root and attaches its two click
 * handlers, all inside the constructor. Each view is fetched by id through
 * ButterKnifeUtils.findRequiredView and checked by castView against the field's widget class
 * before being stored on the target. The back row and the pay text get DebouncedClickListener
 * subclasses that both call target.onClick, where the activity branches on the view id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

public class PayLiveActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public PayLiveActivity_ViewBinding(PayLiveActivity target, View source) {
        View view;
        // The same View is stored in llBack and given PayLiveBackListener, so the listener sits on
        // exactly the view the field refers to.
        view = ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) ButterKnifeUtils.castView(view, 2131231175, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new PayLiveBackListener(target));
        target.title = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);

        // tvRightBtn gets no click handler here, unlike the PayActivity binding; onCreate only
        // hides it.
        target.tvRightBtn = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
        target.tvTextNumber = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231777, "field 'tvTextNumber'"), 2131231777, "field 'tvTextNumber'", TextView.class);
        target.tvTextMoney = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231775, "field 'tvTextMoney'"), 2131231775, "field 'tvTextMoney'", TextView.class);
        target.tvVideoMoney = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231819, "field 'tvVideoMoney'"), 2131231819, "field 'tvVideoMoney'", TextView.class);
        target.relativeVideoMoney = (RelativeLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231392, "field 'relativeVideoMoney'"), 2131231392, "field 'relativeVideoMoney'", RelativeLayout.class);
        target.tvAllPayMoney = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231585, "field 'tvAllPayMoney'"), 2131231585, "field 'tvAllPayMoney'", TextView.class);
        // The radio buttons and their group are only bound; onCreate sets their visibility,
        // checked state and change listener.
        target.rbWechat = (RadioButton) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231364, "field 'rbWechat'"), 2131231364, "field 'rbWechat'", RadioButton.class);
        target.rbAlipay = (RadioButton) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231363, "field 'rbAlipay'"), 2131231363, "field 'rbAlipay'", RadioButton.class);
        target.rgPayway = (RadioGroup) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231398, "field 'rgPayway'"), 2131231398, "field 'rgPayway'", RadioGroup.class);

        // tvPay is a TextView that acts as the submit control, routed through
        // PayLiveSubmitListener.
        view = ButterKnifeUtils.findRequiredView(source, 2131231705, "field 'tvPay' and method 'onClick'");
        target.tvPay = (TextView) ButterKnifeUtils.castView(view, 2131231705, "field 'tvPay'", TextView.class);
        view.setOnClickListener(new PayLiveSubmitListener(target));
    }
}
