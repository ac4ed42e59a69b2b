package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import operators.ObservableCreate;

import rx.ObservableEmitter;
import rx.ObservableOnSubscribe;

/**
 * Used by queryLiveWorkList when no id is stored. It completes immediately without emitting any
 * item.
 */
public final class CompleteOnlyLiveWorkSource implements ObservableOnSubscribe<ResultV2<QryLiveWorkListResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<QryLiveWorkListResponse>> e) throws Exception {
        ObservableCreate.CreateEmitter emitter = (ObservableCreate.CreateEmitter) e;
        emitter.onComplete();
    }
}
