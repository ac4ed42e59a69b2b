/*
 * Acts as an RxJava error Consumer that reads the throwable's message and discards it, and as an
 * ObservableOnSubscribe that completes at once with no items.
 */
package app.api;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ErrorCompleteHandler implements Consumer, ObservableOnSubscribe {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.getMessage();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        emitter.onComplete();
    }
}
