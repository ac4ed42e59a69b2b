package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import operators.ObservableCreate;

import rx.ObservableEmitter;
import rx.ObservableOnSubscribe;

/**
 * getUserRich uses this when no user id is stored. It completes at once, with no item and no
 * error.
 */
public final class CompleteOnlyUserRichSource implements ObservableOnSubscribe<ResultV2<LoginWechatResponse.UserrichBean>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse.UserrichBean>> e) throws Exception {
        ObservableCreate.CreateEmitter emitter = (ObservableCreate.CreateEmitter) e;
        emitter.onComplete();
    }
}
