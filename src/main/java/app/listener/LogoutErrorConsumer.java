package app.listener;

import io.reactivex.functions.Consumer;

/**
 * Account cancellation in SecurityActivity failed: the error is only read.
 */
public final class LogoutErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
