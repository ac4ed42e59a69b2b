/*
 * Prints the stack trace of the Throwable it receives; any other object type throws
 * ClassCastException.
 */
package app.listener;

public final class ErrorPrintConsumer2 implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((java.lang.Throwable) obj).printStackTrace();
    }
}
