package app.dialog;

/** Prints the stack trace of a failed call. */
public final class ThrowableLogConsumer implements d8.b_2 {

    /**
     * A value that is not a Throwable throws ClassCastException instead of being printed.
     */
    @Override public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
