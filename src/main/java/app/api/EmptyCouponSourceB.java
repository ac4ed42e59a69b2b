/*
 * useCoupon returns this when no user id is stored. Each subscription gets a fresh empty
 * QryCouponResponse through onNext and is never completed.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 优惠券使用接口空数据站位器
 */
public final class EmptyCouponSourceB implements ObservableOnSubscribe<QryCouponResponse> {
    @Override
    public final void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        QryCouponResponse emptyResponse = new QryCouponResponse();
        emitter.onNext(emptyResponse);
    }
}
