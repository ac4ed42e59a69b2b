/*
 * Source that queryCoupon returns when no user id is stored. It emits one new empty
 * QryCouponResponse per subscription and never calls onComplete.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmptyCouponSource implements ObservableOnSubscribe<QryCouponResponse> {
    @Override
    public final void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        QryCouponResponse emptyResponse = new QryCouponResponse();
        emitter.onNext(emptyResponse);
    }
}
