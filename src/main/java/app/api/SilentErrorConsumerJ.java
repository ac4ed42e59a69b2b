package app.api;

import functions.ResultConsumer;

/**
 * Error handler for queryLiveWorkList. It reads the message and does nothing else.
 */
public final class SilentErrorConsumerJ implements ResultConsumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
