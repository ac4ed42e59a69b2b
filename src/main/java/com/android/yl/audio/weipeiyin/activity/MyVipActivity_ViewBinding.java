/*
 * Looks up views by id inside a given root view and stores each one in a matching field of
 * MyVipActivity, casting it to the widget type that field needs. Seven of these views also get a
 * click listener built around the same activity. The six listener classes shown here each pass the
 * click on to MyVipActivity.onClick, so that one method receives clicks from several views and can
 * tell them apart only by the view it is given. All the work happens in the constructor, so the
 * activity's fields can be used only after it has run, and unbind leaves them set.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.click.ButterKnifeUtils;
import butterknife.Unbinder;

public class MyVipActivity_ViewBinding implements Unbinder {
    /**
     * The root view passed in must contain every id listed below. The lookups run in source order,
     * so if one of them throws, the fields assigned before it keep their views and the later
     * fields are never assigned.
     */
    public MyVipActivity_ViewBinding(MyVipActivity activity, View view) {
        // statusBar is stored as a plain View with no castView step, so a widget of any type under
        // this id is accepted.
        activity.statusBar = ButterKnifeUtils.findRequiredView(view, 2131231497, "field 'statusBar'");
        activity.tvGeneral = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231649, "field 'tvGeneral'"), 2131231649, "field 'tvGeneral'", TextView.class);
        // For a clickable view, the raw View is found once and kept in a local variable. That same
        // object is then cast into the field and given the listener, and its description names
        // both the field and the onClick method.
        View relativeGeneralView = ButterKnifeUtils.findRequiredView(view, 2131231377, "field 'relativeGeneral' and method 'onClick'");
        activity.relativeGeneral = ButterKnifeUtils.castView(relativeGeneralView, 2131231377, "field 'relativeGeneral'", RelativeLayout.class);
        // The listener keeps a reference to the activity, not to the view, and hands whatever view
        // was clicked to activity.onClick.
        relativeGeneralView.setOnClickListener(new RelativeGeneralClickListener(activity));
        activity.tvSuper = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231766, "field 'tvSuper'"), 2131231766, "field 'tvSuper'", TextView.class);
        View relativeSuperView = ButterKnifeUtils.findRequiredView(view, 2131231386, "field 'relativeSuper' and method 'onClick'");
        activity.relativeSuper = ButterKnifeUtils.castView(relativeSuperView, 2131231386, "field 'relativeSuper'", RelativeLayout.class);
        // The relativeSuper row gets its own listener class, but it ends in the same
        // activity.onClick as relativeGeneral.
        relativeSuperView.setOnClickListener(new RelativeSuperClickListener(activity));
        View llBackView = ButterKnifeUtils.findRequiredView(view, 2131231175, "field 'llBack' and method 'onClick'");
        activity.llBack = ButterKnifeUtils.castView(llBackView, 2131231175, "field 'llBack'", LinearLayout.class);
        // The back row gets an LlBackClickListener built with the activity, in the same way as the
        // other clickable views.
        llBackView.setOnClickListener(new LlBackClickListener(activity));
        // A view that takes no clicks is found and cast in one nested call, and no local is kept
        // because no listener is attached.
        activity.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231848, "field 'viewPager'"), 2131231848, "field 'viewPager'", ViewPager.class);
        activity.relativeHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231379, "field 'relativeHead'"), 2131231379, "field 'relativeHead'", RelativeLayout.class);
        activity.linearGeneralPower = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231145, "field 'linearGeneralPower'"), 2131231145, "field 'linearGeneralPower'", LinearLayout.class);
        activity.linearSuperPower = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231159, "field 'linearSuperPower'"), 2131231159, "field 'linearSuperPower'", LinearLayout.class);
        activity.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231367, "field 'recyclerView'"), 2131231367, "field 'recyclerView'", RecyclerView.class);
        activity.tvBuyTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231605, "field 'tvBuyTips'"), 2131231605, "field 'tvBuyTips'", TextView.class);
        activity.linearGeneralPriceList = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231146, "field 'linearGeneralPriceList'"), 2131231146, "field 'linearGeneralPriceList'", LinearLayout.class);
        activity.recyclerViewSvip = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231369, "field 'recyclerViewSvip'"), 2131231369, "field 'recyclerViewSvip'", RecyclerView.class);
        activity.tvSvipBuyTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231768, "field 'tvSvipBuyTips'"), 2131231768, "field 'tvSvipBuyTips'", TextView.class);
        activity.linearSvipPriceList = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231160, "field 'linearSvipPriceList'"), 2131231160, "field 'linearSvipPriceList'", LinearLayout.class);
        activity.tvYhqdesp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231829, "field 'tvYhqdesp'"), 2131231829, "field 'tvYhqdesp'", TextView.class);
        activity.tvCouponType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231625, "field 'tvCouponType'"), 2131231625, "field 'tvCouponType'", TextView.class);
        // The four time texts from tvTimeDay to tvTimeSec are bound independently of each other.
        // None of them takes a listener, so they only receive text set elsewhere.
        activity.tvTimeDay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231783, "field 'tvTimeDay'"), 2131231783, "field 'tvTimeDay'", TextView.class);
        activity.tvTimeHour = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231784, "field 'tvTimeHour'"), 2131231784, "field 'tvTimeHour'", TextView.class);
        activity.tvTimeMin = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231785, "field 'tvTimeMin'"), 2131231785, "field 'tvTimeMin'", TextView.class);
        activity.tvTimeSec = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231786, "field 'tvTimeSec'"), 2131231786, "field 'tvTimeSec'", TextView.class);
        activity.linearTimer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231162, "field 'linearTimer'"), 2131231162, "field 'linearTimer'", LinearLayout.class);
        activity.tvCouponMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231623, "field 'tvCouponMoney'"), 2131231623, "field 'tvCouponMoney'", TextView.class);
        // The coupon image is the only ImageView here that gets a listener. Its clicks reach
        // activity.onClick through ImgSelectCouponClickListener.
        View imgSelectCouponView = ButterKnifeUtils.findRequiredView(view, 2131231058, "field 'imgSelectCoupon' and method 'onClick'");
        activity.imgSelectCoupon = ButterKnifeUtils.castView(imgSelectCouponView, 2131231058, "field 'imgSelectCoupon'", ImageView.class);
        imgSelectCouponView.setOnClickListener(new ImgSelectCouponClickListener(activity));
        activity.linearCoupons = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231141, "field 'linearCoupons'"), 2131231141, "field 'linearCoupons'", LinearLayout.class);
        activity.tvExclusiveType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231644, "field 'tvExclusiveType'"), 2131231644, "field 'tvExclusiveType'", TextView.class);
        activity.tvExclusiveMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231643, "field 'tvExclusiveMoney'"), 2131231643, "field 'tvExclusiveMoney'", TextView.class);
        // imgSelectExclusive is only stored and gets no listener, so this class routes no click
        // from it to activity.onClick.
        activity.imgSelectExclusive = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231059, "field 'imgSelectExclusive'"), 2131231059, "field 'imgSelectExclusive'", ImageView.class);
        activity.linearExclusive = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231142, "field 'linearExclusive'"), 2131231142, "field 'linearExclusive'", LinearLayout.class);
        // The payment icons imgWxPay and imgAliPay are stored without listeners. The click
        // listeners go on the linearWxPay and linearAliPay views bound next to them.
        activity.imgWxPay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231078, "field 'imgWxPay'"), 2131231078, "field 'imgWxPay'", ImageView.class);
        View linearWxPayView = ButterKnifeUtils.findRequiredView(view, 2131231165, "field 'linearWxPay' and method 'onClick'");
        activity.linearWxPay = ButterKnifeUtils.castView(linearWxPayView, 2131231165, "field 'linearWxPay'", LinearLayout.class);
        // This listener and the one on linearAliPay both call the same activity.onClick, so that
        // method must check which of the two views it received.
        linearWxPayView.setOnClickListener(new LinearWxPayClickListener(activity));
        activity.imgAliPay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231011, "field 'imgAliPay'"), 2131231011, "field 'imgAliPay'", ImageView.class);
        View linearAliPayView = ButterKnifeUtils.findRequiredView(view, 2131231134, "field 'linearAliPay' and method 'onClick'");
        activity.linearAliPay = ButterKnifeUtils.castView(linearAliPayView, 2131231134, "field 'linearAliPay'", LinearLayout.class);
        linearAliPayView.setOnClickListener(new LinearAliPayClickListener(activity));
        activity.tvTips4 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231792, "field 'tvTips4'"), 2131231792, "field 'tvTips4'", TextView.class);
        activity.tvTips3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231791, "field 'tvTips3'"), 2131231791, "field 'tvTips3'", TextView.class);
        activity.tvTips1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231789, "field 'tvTips1'"), 2131231789, "field 'tvTips1'", TextView.class);
        activity.tvTips2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231790, "field 'tvTips2'"), 2131231790, "field 'tvTips2'", TextView.class);
        activity.tvTotalPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231802, "field 'tvTotalPrice'"), 2131231802, "field 'tvTotalPrice'", TextView.class);
        activity.tvCouponPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231624, "field 'tvCouponPrice'"), 2131231624, "field 'tvCouponPrice'", TextView.class);
        // The confirm text follows the same find, cast and listen pattern, with
        // TvConfirmClickListener forwarding to activity.onClick.
        View tvConfirmView = ButterKnifeUtils.findRequiredView(view, 2131231620, "field 'tvConfirm' and method 'onClick'");
        activity.tvConfirm = ButterKnifeUtils.castView(tvConfirmView, 2131231620, "field 'tvConfirm'", TextView.class);
        tvConfirmView.setOnClickListener(new TvConfirmClickListener(activity));
        activity.linearBottom = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231139, "field 'linearBottom'"), 2131231139, "field 'linearBottom'", LinearLayout.class);
        activity.tvCondition = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231618, "field 'tvCondition'"), 2131231618, "field 'tvCondition'", TextView.class);
        // This is the last lookup. Once it returns, every field this class writes on the activity
        // has been assigned.
        activity.tvQydb = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131231731, "field 'tvQydb'"), 2131231731, "field 'tvQydb'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
