/*
 * Casts the error to Throwable and reads its message without using it. syncTts subscribers still
 * receive onError.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * syncTts 错误静默处理
 */
public final class SilentErrorConsumerB implements Consumer {

    public SilentErrorConsumerB() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
