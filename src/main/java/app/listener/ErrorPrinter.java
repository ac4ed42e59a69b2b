package app.listener;

/**
 * Error consumer that only prints the stack trace. The throwable is not rethrown.
 */
public final class ErrorPrinter implements d8.b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
