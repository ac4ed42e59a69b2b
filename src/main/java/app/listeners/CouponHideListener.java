/*
 * When the day countdown timer finishes, hides the new-user coupon layout of the fragment reached
 * through the owning NewUserCouponConsumer.
 */
package app.listeners;

import android.view.View;

import app.util.DayCountDownTimer;

//计时完毕调用--回调
public final class CouponHideListener implements DayCountDownTimer.OnTimerFinishListener {
    public final NewUserCouponConsumer owner;

    public CouponHideListener(NewUserCouponConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onTimerFinish() {
        owner.fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }
}
