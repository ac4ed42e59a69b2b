package app.dialog;

/** Prints the stack trace of a failed call. */
public final class ThrowableLogConsumer implements io.reactivex.functions.Consumer {

    /**
     * A value that is not a Throwable throws ClassCastException instead of being printed.
     */
    @Override public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
