/*
 * An RxJava error Consumer that discards the throwable's message and shows a fixed service-error
 * toast.
 */
package app.api;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

public final class ServiceErrorConsumerSecond implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }
}
