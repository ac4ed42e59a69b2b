/*
 * Source that reportUserActive returns when no user id is stored. Every subscription completes at
 * once without emitting a ResultV2 or an error.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CompleteOnlyLoginSource implements ObservableOnSubscribe<ResultV2<LoginWechatResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse>> e) throws Exception {
        ObservableEmitter emitter = e;
        emitter.onComplete();
    }
}
