/*
 * Only reads the error message. downloadFile afterwards turns the error into a single FALSE.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * downloadFile 错误静默处理
 */
public final class SilentErrorConsumerE implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
