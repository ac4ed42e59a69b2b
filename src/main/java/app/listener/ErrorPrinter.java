/*
 * Error consumer that only prints the received Throwable's stack trace.
 */
package app.listener;

public final class ErrorPrinter implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
