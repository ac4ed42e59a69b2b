package app.callbacks;

/**
 * Error handler that logs the throwable and does nothing else.
 */
public final class ErrorLogger implements io.reactivex.functions.Consumer {

    /**
     * The argument must be a Throwable. Nothing beyond printing happens.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
