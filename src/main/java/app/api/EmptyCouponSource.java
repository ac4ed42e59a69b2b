package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;

import operators.ObservableCreate;

import rx.ObservableEmitter;
import rx.ObservableOnSubscribe;

/**
 * Used by queryCoupon without a user id. It emits one empty response and never calls onComplete.
 */
public final class EmptyCouponSource implements ObservableOnSubscribe<QryCouponResponse> {
    @Override
    public final void subscribe(ObservableEmitter<QryCouponResponse> emitter) throws Exception {
        QryCouponResponse emptyResponse = new QryCouponResponse();
        ((ObservableCreate.CreateEmitter) emitter).onNext(emptyResponse);
    }
}
