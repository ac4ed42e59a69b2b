/*
 * Drops the error message after reading it. querySignWork's subscribers still get the original
 * onError.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * querySignWork 错误静默处理
 */
public final class SilentErrorConsumerI implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
