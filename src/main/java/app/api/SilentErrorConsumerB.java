package app.api;

import functions.ResultConsumer;

/**
 * syncTts 错误静默处理
 */
public final class SilentErrorConsumerB implements ResultConsumer {

    public SilentErrorConsumerB() {
    }

    /**
     * Only reads the message; nothing is logged, shown or retried.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
