package app.api;

import app.util.AppUtils;

/**
 * Every error, whatever its type or message, produces the same fixed toast. Coupon
 * queryCouponByVip error handler: shows toast without caller context.
 */
public final class ToastErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * The toast text is fixed and the message is discarded.
     */
    @Override
    public void accept(Throwable error) throws Exception {
        error.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }
}
