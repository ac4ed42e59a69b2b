package pay;

/**
 * The pay result callback (app.pay.PayCallback) as this package's callers name it.
 */
public interface PayCallback extends app.pay.PayCallback {
}
