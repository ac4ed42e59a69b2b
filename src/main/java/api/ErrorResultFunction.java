package api;

import io.reactivex.functions.Consumer;

/**
 * Work status request of WorksFragment: the error is only read before it reaches the subscriber.
 */
public final class ErrorResultFunction implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
