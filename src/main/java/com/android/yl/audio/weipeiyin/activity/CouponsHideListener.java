package com.android.yl.audio.weipeiyin.activity;

import app.util.DayCountDownTimer;

/**
 * When the coupon countdown ends, hides the coupon row and clears hasCoupon together.
 */
public final class CouponsHideListener implements DayCountDownTimer.OnTimerFinishListener {

    public final MyVipActivity activity;

    @Override // app.util.DayCountDownTimer.OnTimerFinishListener
    public final void onTimerFinish() {
        // 8 is View.GONE, so the row also gives up its layout space.
        this.activity.linearCoupons.setVisibility(8);
        this.activity.hasCoupon = false;
    }

    public CouponsHideListener(MyVipActivity activity) {
        this.activity = activity;
    }
}
