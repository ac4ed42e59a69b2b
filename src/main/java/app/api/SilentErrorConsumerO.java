/*
 * Error hook for updateLiveWork. It reads the message and drops it, and the error continues
 * downstream.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumerO implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
