package app.listener;

import io.reactivex.functions.Consumer;

/**
 * Prints the stack trace of each Throwable it receives and does nothing else.
 */
public final class StackTraceLoggerAlt implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
