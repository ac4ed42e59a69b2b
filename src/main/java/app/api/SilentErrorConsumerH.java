/*
 * Reads the error message and ignores it. queryWorkList passes the error on to its subscribers.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * queryWorkList 错误静默处理
 */
public final class SilentErrorConsumerH implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
