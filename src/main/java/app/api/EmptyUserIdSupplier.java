package app.api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Used when no user id is stored: no request is sent and the source completes without an item.
 */
public final class EmptyUserIdSupplier implements ObservableOnSubscribe<Object> {
    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
