package app.api;

import app.util.AppUtils;

import functions.ResultConsumer;

/**
 * Coupon queryCouponByVip error handler: shows toast without caller context.
 */
public final class ToastErrorConsumer implements ResultConsumer {

    /**
     * Runs after observeOn, on the main thread. The toast text is fixed and the message is
     * discarded.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }
}
