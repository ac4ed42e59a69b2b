package app.listener;

import d8.b_2;

/**
 * Only prints the stack trace. The argument must be a Throwable.
 */
public final class ErrorPrintConsumer implements b_2 {
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
