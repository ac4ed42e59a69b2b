package api;

import io.reactivex.functions.Consumer;

/**
 * Live work detail request of LiveWorksDetailActivity: the error is only read before it reaches the subscriber.
 */
public final class ResultV2Callback implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
