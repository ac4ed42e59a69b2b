/*
 * Reacts to the three buttons of a coupon dialog on the VIP screen: use the coupon, give it up, or
 * close. Every button dismisses the dialog and reports the choice together with the coupon name.
 * Only use and give-up also call MyVipActivity.applyVip with the coupon id.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.CouponDialog;

import app.util.AppHelper;

public final class CouponDialogListener implements CouponDialog.OnClickBottomListener {

    private final MyVipActivity activity;
    private final String couponId;
    private final CouponDialog dialog;
    private final String couponName;

    public CouponDialogListener(MyVipActivity activity, String couponId, CouponDialog dialog, String couponName) {
        this.activity = activity;
        this.couponId = couponId;
        this.dialog = dialog;
        this.couponName = couponName;
    }

    @Override
    public void onUseClicked() {
        // The third argument is "1" here and "0" for give-up. Closing the dialog does not call
        // applyVip at all.
        MyVipActivity.applyVip(activity, couponId, "1");
        dialog.dismiss();

        AppHelper.reportCouponDialog("领取并使用", couponName, couponName + "-领取并使用");
    }

    @Override
    public void onGiveUpClicked() {
        MyVipActivity.applyVip(activity, couponId, "0");
        dialog.dismiss();

        AppHelper.reportCouponDialog("放弃优惠", couponName, couponName + "-放弃优惠");
    }

    @Override
    public void onCancelClicked() {
        dialog.dismiss();

        AppHelper.reportCouponDialog("关闭", couponName, couponName + "-关闭");
    }
}
