/*
 * Error handler for the new-user coupon request: it prints the stack trace and hides the
 * fragment's coupon banner, so a failed query leaves no coupon on screen.
 */
package app.listeners;

import android.view.View;

import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

import io.reactivex.functions.Consumer;

/**
 * @DESC: 新用户优惠券-错误
 */
public final class CouponErrorConsumer implements Consumer {
    public final MakeFragment fragment;

    public CouponErrorConsumer(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        fragment.relativeNewUserCoupon.setVisibility(View.GONE);
    }

}
