/*
 * Reads and discards the error message. The error from reportSensitiveWords continues to the
 * subscriber's onError.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * reportSensitiveWords 错误静默处理
 */
public final class SilentErrorConsumerC implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
