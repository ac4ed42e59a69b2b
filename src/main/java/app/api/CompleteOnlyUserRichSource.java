/*
 * Source returned by getUserRich when no user id is stored. Subscribers receive onComplete
 * immediately, so an onNext handler waiting for asset data never runs.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CompleteOnlyUserRichSource implements ObservableOnSubscribe<ResultV2<LoginWechatResponse.UserrichBean>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse.UserrichBean>> e) throws Exception {
        ObservableEmitter emitter = e;
        emitter.onComplete();
    }
}
