package app.api;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * Coupon useCoupon error handler: shows toast without caller context.
 */
public final class ToastErrorConsumerB implements Consumer {

    /**
     * Runs on the main thread after observeOn; shows a fixed toast and drops the message.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }
}
