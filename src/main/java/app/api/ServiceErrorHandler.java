/*
 * As an error Consumer, it discards the throwable's message and shows a fixed service-error toast.
 * As an ObservableOnSubscribe, it completes immediately without emitting any item.
 */
package app.api;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ServiceErrorHandler implements Consumer, ObservableOnSubscribe {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        emitter.onComplete();
    }
}
