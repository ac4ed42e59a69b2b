/*
 * Shared by loginWechat and bindWechat. It reads the message only and leaves the error to
 * propagate.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * loginWechat 错误静默处理
 */
public final class SilentErrorConsumerM implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
