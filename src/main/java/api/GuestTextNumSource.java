package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Text count of a guest: no request is sent, the source completes without an item.
 */
public final class GuestTextNumSource implements ObservableOnSubscribe<com.android.yl.audio.weipeiyin.bean.v2model.QryTextNumResponse> {
    @Override
    public final void subscribe(ObservableEmitter<com.android.yl.audio.weipeiyin.bean.v2model.QryTextNumResponse> emitter) throws Exception {
        emitter.onComplete();
    }
}
