package listener;

import io.reactivex.functions.Consumer;

/**
 * Order status update of MyVipActivity failed: the error is only read.
 */
public final class OrderStatusErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
