/*
 * Handles the three buttons of the coupon dialog kept on activity.couponDialog, so that field must
 * be set before any click. Use and give-up both send the coupon id to MainActivity.submitLogin,
 * with "1" or "0" respectively. Every button closes the dialog and reports the action with
 * couponName and a label such as "X-关闭" for a coupon named X.
 */
package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.dialog.CouponDialog;

import app.util.AppHelper;
import app.util.SharedPrefs;

/**
 * Coupon dialog button listener.
 *
 * Implements CouponDialog.OnClickBottomListener with three actions:
 *   - onUseClicked: calls submitLogin with "1", dismisses dialog, reports "领取并使用"
 *   - onGiveUpClicked: calls submitLogin with "0", dismisses dialog, reports "放弃优惠"
 *   - onCancelClicked: dismisses dialog, reports "关闭", increments showCouponTimes counter
 */
public final class CouponDialogListener implements CouponDialog.OnClickBottomListener {

    public final MainActivity activity;
    public final String couponId;
    public final String couponName;

    public CouponDialogListener(MainActivity activity, String couponId, String couponName) {
        this.activity = activity;
        this.couponId = couponId;
        this.couponName = couponName;
    }

    @Override
    public void onUseClicked() {
        MainActivity.submitLogin(this.activity, this.couponId, "1");
        this.activity.couponDialog.dismiss();
        AppHelper.reportCouponDialog("领取并使用", this.couponName, this.couponName + "-领取并使用");
    }

    @Override
    public void onGiveUpClicked() {
        MainActivity.submitLogin(this.activity, this.couponId, "0");
        this.activity.couponDialog.dismiss();
        AppHelper.reportCouponDialog("放弃优惠", this.couponName, this.couponName + "-放弃优惠");
    }

    @Override
    public void onCancelClicked() {
        this.activity.couponDialog.dismiss();
        AppHelper.reportCouponDialog("关闭", this.couponName, this.couponName + "-关闭");
        // Only closing counts here: the counter goes up by one per close. CouponQueryHandler skips
        // its follow-up query once the stored value is above 0.
        int showCouponTimes = SharedPrefs.getInt2(BaseApplication.appContext, "showCouponTimes") + 1;
        SharedPrefs.putInt2(BaseApplication.appContext, "showCouponTimes", showCouponTimes);
    }
}
