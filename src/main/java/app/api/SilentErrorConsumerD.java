package app.api;

import functions.ResultConsumer;

/**
 * getNoticeInfo 错误静默处理
 */
public final class SilentErrorConsumerD implements ResultConsumer {

    /**
     * Reads the message only; no logging, toast or retry follows.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
