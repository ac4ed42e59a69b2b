package com.android.yl.audio.weipeiyin.activity;

import app.util.DayCountDownTimer;

/**
 * When the coupon countdown ends, hides the coupon row and clears hasCoupon together.
 */
public final class CouponsHideListener implements DayCountDownTimer.OnFinishListener {

    public final MyVipActivity.CouponCountdown countdown;

    @Override // app.util.DayCountDownTimer.OnFinishListener
    public final void onFinish() {
        // 8 is View.GONE, so the row also gives up its layout space.
        this.countdown.this$0.linearCoupons.setVisibility(8);
        this.countdown.this$0.hasCoupon = false;
    }

    public CouponsHideListener(MyVipActivity.CouponCountdown couponCountdown) {
        this.countdown = couponCountdown;
    }
}
