package api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * VIP order without a stored user id: no request is sent; an empty ResultV2 goes to the result
 * handler, which then reports the failure.
 */
public final class LoginRequiredSource implements ObservableOnSubscribe<ResultV2> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2> emitter) throws Exception {
        emitter.onNext(new ResultV2());
        emitter.onComplete();
    }
}
