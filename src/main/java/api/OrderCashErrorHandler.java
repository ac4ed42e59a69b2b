package api;

import io.reactivex.functions.Consumer;

/**
 * VIP order request of MyVipActivity: the error is only read before it reaches the subscriber.
 */
public final class OrderCashErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
