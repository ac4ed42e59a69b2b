/*
 * Handles the reply to a coupon claim and always closes the progress indicator first. On rc "0" it
 * either confirms the claim and opens MyVipActivity or acknowledges the give-up, depending on
 * claimType. Any other rc shows the server's rd text.
 */
package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;

import app.util.AppUtils;

/**
 * Coupon claim result handler.
 *
 * If rc == "0":
 *   - type "1" (claimed): toast success and launch MyVipActivity
 *   - otherwise (gave up): toast "放弃优惠"
 * If rc != "0": toast rd
 */
public final class CouponClaimHandler implements io.reactivex.functions.Consumer {

    public final MainActivity activity;
    public final String claimType;

    public CouponClaimHandler(MainActivity activity, String claimType) {
        this.activity = activity;
        this.claimType = claimType;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse response = (QryCouponResponse) o;
        this.activity.dismissProgress();
        String rc = response.getRc();
        response.getModel();
        if ("0".equals(rc)) {
            // claimType "1" means the coupon was claimed; any other value, such as "0", is treated
            // as giving it up.
            if ("1".equals(this.claimType)) {
                AppUtils.showToast("恭喜您，领取成功");
                MyVipActivity.launch(this.activity, "首页--优惠券领取成功", 0);
            } else {
                AppUtils.showToast("放弃优惠");
            }
        } else {
            AppUtils.showToast(response.getRd());
        }
    }
}
