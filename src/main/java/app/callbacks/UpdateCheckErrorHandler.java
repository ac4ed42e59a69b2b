package app.callbacks;

/**
 * Update check error handler.
 *
 * Logs the throwable to stderr via printStackTrace().
 */
public final class UpdateCheckErrorHandler implements io.reactivex.functions.Consumer {

    /**
     * The argument must be a Throwable. A failed check shows nothing to the user.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
