package api;

import io.reactivex.functions.Consumer;

/**
 * Report submit of ReportActivity: the error is only read before it reaches the subscriber.
 */
public final class ResponseHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
