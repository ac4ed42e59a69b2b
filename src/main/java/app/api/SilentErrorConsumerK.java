/*
 * Reads and ignores the message. The sendSmsCode error still arrives at the subscriber's onError.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * sendSmsCode 错误静默处理
 */
public final class SilentErrorConsumerK implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
