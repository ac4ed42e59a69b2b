package app.api;

import functions.ResultConsumer;

/**
 * getSmsCodeOrVerify 错误静默处理
 */
public final class SilentErrorConsumerE implements ResultConsumer {

    /**
     * Only reads the message; the FALSE fallback comes from the caller.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
