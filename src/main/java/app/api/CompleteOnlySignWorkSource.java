/*
 * Source returned by querySignWork when neither a device id nor a user id is stored. It completes
 * on subscription without emitting any item.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CompleteOnlySignWorkSource implements ObservableOnSubscribe<ResultV2<SignWorkResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<SignWorkResponse>> e) throws Exception {
        ObservableEmitter emitter = e;
        emitter.onComplete();
    }
}
