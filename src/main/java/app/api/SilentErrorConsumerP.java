/*
 * Reads the message without using it. getUpdateInfo's error is not swallowed and reaches onError.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * getUpdateInfo 错误静默处理
 */
public final class SilentErrorConsumerP implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
