/*
 * RxJava error handler that only prints the emitted throwable's stack trace.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class ErrorPrintConsumer implements Consumer {
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
