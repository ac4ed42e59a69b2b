package listener;

import io.reactivex.functions.Consumer;

/**
 * Report submit failed: the error is only read.
 */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
