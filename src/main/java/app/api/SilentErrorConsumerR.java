package app.api;

import functions.ResultConsumer;

/**
 * getTtsZhuboList 错误静默处理
 */
public final class SilentErrorConsumerR implements ResultConsumer {

    /**
     * Only reads the message; nothing is logged or shown to the user.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
