/*
 * Prints the stack trace of each Throwable it receives and handles it no further.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
