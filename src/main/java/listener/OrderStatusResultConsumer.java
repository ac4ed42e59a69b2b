package listener;

import io.reactivex.functions.Consumer;

/**
 * Order status update after a cancelled payment in BuyingGoldActivity: nothing is shown.
 */
public final class OrderStatusResultConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object result) throws Exception {
    }
}
