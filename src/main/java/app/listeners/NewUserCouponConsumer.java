/*
 * Success handler for the new-user coupon query on the make screen. It looks for the first coupon
 * with subtype 1001, 1002 or 1101, shows the banner with its description, whole-yuan amount and a
 * countdown, and stops; otherwise the banner is hidden.
 */
package app.listeners;

import android.view.View;

import app.util.DayCountDownTimer;

import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @DESC: 新用户优惠券
 */
public final class NewUserCouponConsumer implements Consumer {
    public final MakeFragment fragment;

    public NewUserCouponConsumer(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        QryCouponResponse response = (QryCouponResponse) obj;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> list = response.getModel();
        if ("0".equals(rc) && list != null && list.size() > 0) {
            // Items before the match hide the banner, but a match makes it visible again and
            // returns, so the banner ends hidden only when no item matches.
            for (QryCouponResponse.ModelBean item : list) {
                if ("1001".equals(item.getCjsubtype())
                        || "1002".equals(item.getCjsubtype())
                        || "1101".equals(item.getCjsubtype())
                ) {
                    fragment.relativeNewUserCoupon.setVisibility(View.VISIBLE);
                    fragment.tvCouponType.setText(item.getDesp());
                    // The amount is parsed as a double and truncated, so an rmb of "9.9" shows as
                    // "¥9元".
                    fragment.tvCouponMoney.setText("¥" + (int) Double.parseDouble(item.getRmb()) + "元");
                    // mint is truncated too, then multiplied by 1000 for the timer: "60.5" becomes
                    // 60 and then 60000.
                    int time = (int) Double.parseDouble(item.getMint());
                    // The earlier timer is cancelled first so it does not keep updating the same
                    // day, hour, minute and second views.
                    if (fragment.countDownTimer != null) {
                        fragment.countDownTimer.cancel();
                        fragment.countDownTimer = null;
                    }
                    fragment.requireActivity();
                    fragment.countDownTimer = new DayCountDownTimer(fragment.tvTimeDay, fragment.tvTimeHour, fragment.tvTimeMin, fragment.tvTimeSec
                            , time * 1000);
                    fragment.countDownTimer.start();
                    fragment.countDownTimer.setOnTimerFinishListener(new CouponHideListener(this));
                    return;
                } else {
                    fragment.relativeNewUserCoupon.setVisibility(View.GONE);
                }
            }
        } else {
            fragment.relativeNewUserCoupon.setVisibility(View.GONE);
        }
    }
}
