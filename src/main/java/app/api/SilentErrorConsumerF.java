/*
 * Reads and drops the error message before verifyKey replaces the error with a FALSE item.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * verifyKey 错误静默处理
 */
public final class SilentErrorConsumerF implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
