/*
 * Only calls getMessage on the error and drops the result, so the error still reaches
 * getUserRich's subscriber.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * getUserRich 错误静默处理
 */
public final class SilentErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
