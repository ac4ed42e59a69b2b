package app.listener;

import d8.b_2;

/** Prints the stack trace of a received Throwable. */
public final class StackTraceLogger implements b_2 {
    /**
     * obj must be a Throwable; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
