/*
 * Scans a successful coupon list in order and shows the coupon dialog for the first coupon with
 * status "1" that qualifies, then stops, so at most one dialog appears per response. A failed rc,
 * a null list or an empty list does nothing.
 */
package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;

import app.util.AppUtils;

import java.util.List;

/**
 * Coupon list result handler.
 *
 * Iterates the coupon list; for the first coupon with status "1":
 *   - type "1001": shows the coupon dialog unless isValidVip() or isUserRich() holds
 *   - type "1002": shows the coupon dialog
 */
public final class CouponListHandler implements io.reactivex.functions.Consumer {

    public final MainActivity activity;

    public CouponListHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse response = (QryCouponResponse) o;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> couponList = response.getModel();
        if ("0".equals(rc) && couponList != null && couponList.size() > 0) {
            for (QryCouponResponse.ModelBean coupon : couponList) {
                String status = coupon.getStatus();
                if ("1".equals(status)) {
                    String couponType = coupon.getCjsubtype();
                    // A 1001 coupon held by a valid VIP or rich user is skipped rather than ending
                    // the scan. For example, with [1001, 1002] both at status "1" and a VIP user,
                    // the 1002 coupon is shown. Subtypes other than 1001 and 1002 are ignored.
                    if ("1001".equals(couponType)) {
                        if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                            MainActivity.showCouponDialog(activity,
                                    coupon.getRmb(), coupon.getDesp(),
                                    coupon.getYhqid(), coupon.getCjsubtype());
                            return;
                        }
                    } else if ("1002".equals(couponType)) {
                        MainActivity.showCouponDialog(activity,
                                coupon.getRmb(), coupon.getDesp(),
                                coupon.getYhqid(), coupon.getCjsubtype());
                        return;
                    }
                }
            }
            return;
        }
    }
}
