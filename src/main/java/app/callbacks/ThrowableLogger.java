package app.callbacks;

/**
 * Prints the stack trace of any received throwable.
 */
public final class ThrowableLogger implements io.reactivex.functions.Consumer {

    /**
     * The argument must be a Throwable; anything else throws ClassCastException.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
