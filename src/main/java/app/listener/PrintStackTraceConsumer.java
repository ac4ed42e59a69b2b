/*
 * RxJava consumer that casts its argument to Throwable and prints the stack trace.
 */
package app.listener;

public final class PrintStackTraceConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable)o).printStackTrace();
    }
}
