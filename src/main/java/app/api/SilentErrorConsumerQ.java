/*
 * Error hook for reportUserActive that only reads the message; subscribers still receive the
 * error.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumerQ implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
