package app.api;

import functions.ResultConsumer;

/**
 * queryOrder 错误静默处理
 */
public final class SilentErrorConsumerN implements ResultConsumer {

    /**
     * Only reads the message; nothing is logged, shown or retried.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
