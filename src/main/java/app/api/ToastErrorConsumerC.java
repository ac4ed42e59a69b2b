package app.api;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * Coupon queryCoupon error handler: shows toast without caller context.
 */
public final class ToastErrorConsumerC implements Consumer {

    /**
     * Shown on the main thread after observeOn; the toast text is fixed and the message is unused.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }
}
