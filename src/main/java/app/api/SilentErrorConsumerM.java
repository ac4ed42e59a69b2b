package app.api;

import functions.ResultConsumer;

/**
 * loginWechat 错误静默处理
 */
public final class SilentErrorConsumerM implements ResultConsumer {

    /**
     * The message is read and dropped; no logging or toast follows.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
