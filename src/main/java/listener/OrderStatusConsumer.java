package listener;

import io.reactivex.functions.Consumer;

/**
 * Order status update of MyVipActivity: the server keeps the new status, nothing is shown.
 */
public final class OrderStatusConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object result) throws Exception {
    }
}
