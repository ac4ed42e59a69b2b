/*
 * Binds PayActivity's widget fields to views in an inflated layout and attaches click handlers in
 * a single constructor pass. Each view is looked up by id through
 * ButterKnifeUtils.findRequiredView, then castView checks it against the field's widget class
 * before it is stored on the target. Eight of the views also get a DebouncedClickListener
 * subclass, and every one of them calls target.onClick, so the activity tells clicks apart by view
 * id. The description strings passed along name the field and method for ButterKnifeUtils'
 * messages about that view.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

/**
 * Unbinder implementation whose unbind body is empty, so calling it leaves every field and click
 * listener that the constructor set in place on the target.
 */
public class PayActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    /**
     * target must already exist and source must be the root holding all these ids, because each
     * lookup goes through findRequiredView and none is allowed to be absent.
     */
    public PayActivity_ViewBinding(PayActivity target, View source) {
        View view;
        // For clickable views the one View instance is both cast into the field and given the
        // listener, so the handler is attached to exactly the view the field holds.
        view = ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) ButterKnifeUtils.castView(view, 2131231175, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new PayActivityBackListener(target));
        // title is the only lookup here that uses the R.id constant rather than a numeric literal;
        // the call pattern is otherwise the same.
        target.title = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);

        view = ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = (TextView) ButterKnifeUtils.castView(view, 2131231738, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new PayActivityRightBtnListener(target));
        // Views with no click handler are looked up and cast inline in one expression, since
        // nothing else needs the View afterwards.
        target.tvMyGoldNum = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231687, "field 'tvMyGoldNum'"), 2131231687, "field 'tvMyGoldNum'", TextView.class);
        target.imgGoldSelect = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231032, "field 'imgGoldSelect'"), 2131231032, "field 'imgGoldSelect'", ImageView.class);
        target.imgWxSelect = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231079, "field 'imgWxSelect'"), 2131231079, "field 'imgWxSelect'", ImageView.class);
        target.imgAliSelect = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231012, "field 'imgAliSelect'"), 2131231012, "field 'imgAliSelect'", ImageView.class);

        // imgBuyGold is an ImageView yet still gets a click handler, like the layout rows below
        // it.
        view = ButterKnifeUtils.findRequiredView(source, 2131231020, "field 'imgBuyGold' and method 'onClick'");
        target.imgBuyGold = (ImageView) ButterKnifeUtils.castView(view, 2131231020, "field 'imgBuyGold'", ImageView.class);
        view.setOnClickListener(new PayActivityBuyGoldListener(target));
        target.llPublicTitle = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
        target.textTitle1 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231543, "field 'textTitle1'"), 2131231543, "field 'textTitle1'", TextView.class);
        target.textTitle2 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231544, "field 'textTitle2'"), 2131231544, "field 'textTitle2'", TextView.class);

        // llOpenVip is cast to RelativeLayout, not LinearLayout, so its declared type must match
        // that class or the castView check fails.
        view = ButterKnifeUtils.findRequiredView(source, 2131231215, "field 'llOpenVip' and method 'onClick'");
        target.llOpenVip = (RelativeLayout) ButterKnifeUtils.castView(view, 2131231215, "field 'llOpenVip'", RelativeLayout.class);
        view.setOnClickListener(new PayActivityOpenVipListener(target));

        // The three pay rows (gold, WeChat, Alipay) each get their own listener class, but all
        // three end up in the same target.onClick.
        view = ButterKnifeUtils.findRequiredView(source, 2131231195, "field 'llGoldPay' and method 'onClick'");
        target.llGoldPay = (LinearLayout) ButterKnifeUtils.castView(view, 2131231195, "field 'llGoldPay'", LinearLayout.class);
        view.setOnClickListener(new PayActivityGoldPayListener(target));

        view = ButterKnifeUtils.findRequiredView(source, 2131231254, "field 'llWxPay' and method 'onClick'");
        target.llWxPay = (LinearLayout) ButterKnifeUtils.castView(view, 2131231254, "field 'llWxPay'", LinearLayout.class);
        view.setOnClickListener(new PayActivityWxPayListener(target));

        view = ButterKnifeUtils.findRequiredView(source, 2131231171, "field 'llAliPay' and method 'onClick'");
        target.llAliPay = (LinearLayout) ButterKnifeUtils.castView(view, 2131231171, "field 'llAliPay'", LinearLayout.class);
        view.setOnClickListener(new PayActivityAliPayListener(target));

        // btnPay is the last view given a click handler; the remaining lookups only fill display
        // fields.
        view = ButterKnifeUtils.findRequiredView(source, 2131230864, "field 'btnPay' and method 'onClick'");
        target.btnPay = (Button) ButterKnifeUtils.castView(view, 2131230864, "field 'btnPay'", Button.class);
        view.setOnClickListener(new PayActivityPayButtonListener(target));

        // These TextViews and images are filled for the activity to write order details into
        // later; binding just stores the references.
        target.imgPayTips = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231045, "field 'imgPayTips'"), 2131231045, "field 'imgPayTips'", ImageView.class);
        target.title1 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231556, "field 'title1'"), 2131231556, "field 'title1'", TextView.class);
        target.title2 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231557, "field 'title2'"), 2131231557, "field 'title2'", TextView.class);
        target.orderTime = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231322, "field 'orderTime'"), 2131231322, "field 'orderTime'", TextView.class);
        target.worksName = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231863, "field 'worksName'"), 2131231863, "field 'worksName'", TextView.class);
        target.worksLength = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231862, "field 'worksLength'"), 2131231862, "field 'worksLength'", TextView.class);
        target.speakerName = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231473, "field 'speakerName'"), 2131231473, "field 'speakerName'", TextView.class);
        target.worksPrice = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231864, "field 'worksPrice'"), 2131231864, "field 'worksPrice'", TextView.class);
        target.tvMoney = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231682, "field 'tvMoney'"), 2131231682, "field 'tvMoney'", TextView.class);
        target.linearMoney = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131231131, "field 'linearMoney'"), 2131231131, "field 'linearMoney'", LinearLayout.class);
        // statusBar is stored as a plain View with no castView call, so no widget class is checked
        // for it.
        target.statusBar = ButterKnifeUtils.findRequiredView(source, 2131231497, "field 'statusBar'");
    }
}
