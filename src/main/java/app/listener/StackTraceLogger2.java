package app.listener;

import d8.b_2;

/**
 * Prints the stack trace of any Throwable it receives and does nothing more.
 */
public final class StackTraceLogger2 implements b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
