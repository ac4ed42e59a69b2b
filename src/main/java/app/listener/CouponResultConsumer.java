/*
 * Handles the server answer to a coupon request on the membership screen. It closes the progress
 * first, then chooses a toast from the result code and the type passed in.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class CouponResultConsumer implements Consumer {
    public final MyVipActivity activity;
    public final String type;

    @Override
    public final void accept(Object obj) throws Exception {
        QryCouponResponse qryCouponResponse = (QryCouponResponse) obj;
        this.activity.dismissProgress();
        String rc = qryCouponResponse.getRc();
        qryCouponResponse.getModel();
        // An rc of "0" means success. Type "1" then shows a claimed message and reloads the
        // coupons, and any other type shows a given-up message. Any other rc shows the server's rd
        // text.
        if ("0".equals(rc)) {
            if ("1".equals(this.type)) {
                AppUtils.showToast("恭喜您，领取成功");
                this.activity.loadCoupons();
                return;
            }
            AppUtils.showToast("放弃优惠");
            return;
        }
        AppUtils.showToast(qryCouponResponse.getRd());
    }

    public CouponResultConsumer(MyVipActivity myVipActivity, String str) {
        this.activity = myVipActivity;
        this.type = str;
    }
}
