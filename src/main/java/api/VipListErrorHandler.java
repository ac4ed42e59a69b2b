package api;

import io.reactivex.functions.Consumer;

/**
 * VIP list request of MyVipActivity: the error is only read; an empty list response follows.
 */
public final class VipListErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
