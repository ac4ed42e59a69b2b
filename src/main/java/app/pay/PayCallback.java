package app.pay;

/**
 * Result of a WeChat Pay or Alipay request started by PayLauncher, delivered on the main thread to every callback
 * registered with EventRegistry.
 */
public interface PayCallback {
    void onPaySuccess();

    void onPayCancel();

    void onPayError();
}
