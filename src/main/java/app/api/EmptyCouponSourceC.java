/*
 * Returned by queryCouponByVip when no user id is stored. It emits one new empty QryCouponResponse
 * on each subscription and leaves the stream open, with no onComplete.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 优惠券可用列表（带VIP筛选）空数据站位器
 */
public final class EmptyCouponSourceC implements ObservableOnSubscribe<QryCouponResponse> {
    @Override
    public final void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        QryCouponResponse emptyResponse = new QryCouponResponse();
        emitter.onNext(emptyResponse);
    }
}
