package app.api;

import app.util.AppUtils;

/**
 * Every error, whatever its type or message, produces the same fixed toast.
 */
public final class ToastErrorConsumer implements d8.b_2<Throwable> {
    @Override
    public void accept(Throwable error) throws Exception {
        error.getMessage();
        AppUtils.showToast("服务异常，请稍后再试");
    }
}
