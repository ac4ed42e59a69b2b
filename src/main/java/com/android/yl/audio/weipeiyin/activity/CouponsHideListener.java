/*
 * When the day countdown finishes, this hides MyVipActivity's coupon row and clears its hasCoupon
 * flag, so the flag and the row stay in step.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import app.util.DayCountDownTimer;

public final class CouponsHideListener implements DayCountDownTimer.OnTimerFinishListener {

    public final MyVipActivity activity;

    @Override // app.util.DayCountDownTimer.OnTimerFinishListener
    public final void onTimerFinish() {
        // GONE, so the row also gives up its layout space.
        this.activity.linearCoupons.setVisibility(View.GONE);
        this.activity.hasCoupon = false;
    }

    public CouponsHideListener(MyVipActivity activity) {
        this.activity = activity;
    }
}
