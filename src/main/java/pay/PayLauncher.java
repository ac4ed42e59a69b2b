package pay;

/**
 * The pay starter (app.pay.PayLauncher) as this package's callers name it.
 */
public class PayLauncher extends app.pay.PayLauncher {
}
