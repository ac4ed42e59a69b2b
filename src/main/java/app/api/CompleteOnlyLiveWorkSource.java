/*
 * Source that queryLiveWorkList returns when neither a device id nor a user id is stored. Each
 * subscriber gets onComplete straight away, with no item or error.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CompleteOnlyLiveWorkSource implements ObservableOnSubscribe<ResultV2<QryLiveWorkListResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<QryLiveWorkListResponse>> e) throws Exception {
        ObservableEmitter emitter = e;
        emitter.onComplete();
    }
}
