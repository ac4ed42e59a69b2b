package app.listener;

import io.reactivex.functions.Consumer;

/** Prints the stack trace of a received Throwable. */
public final class StackTraceLogger implements Consumer {
    /**
     * obj must be a Throwable; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
