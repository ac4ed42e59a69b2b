package app.api;

import io.reactivex.functions.Consumer;

/**
 * Reads the message of a failed request and drops it; the subscriber's own error consumer acts.
 */
public final class SampleTextErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
