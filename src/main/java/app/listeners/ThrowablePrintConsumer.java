/*
 * Casts the received object to Throwable and prints its stack trace, for use as an RxJava error
 * callback.
 */
package app.listeners;

import io.reactivex.functions.Consumer;

/**
 * @DESC: 打印throwable
 */
public final class ThrowablePrintConsumer implements Consumer {

    public ThrowablePrintConsumer() {
        super();
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
