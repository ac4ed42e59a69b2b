package app.callbacks;

/**
 * Coupon query error handler.
 *
 * Logs the throwable and silently ignores it.
 */
public final class CouponQueryErrorHandler implements io.reactivex.functions.Consumer {

    /**
     * Errors are only printed. No dialog, toast or state change follows.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
