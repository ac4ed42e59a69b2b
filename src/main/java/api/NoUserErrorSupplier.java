package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Work status change without a stored device or user id: no request is sent, the source completes.
 */
public final class NoUserErrorSupplier implements ObservableOnSubscribe<Object> {
    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
