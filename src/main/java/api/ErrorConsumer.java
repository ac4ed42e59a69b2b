package api;

import io.reactivex.functions.Consumer;

/**
 * Text count request of PaySuperFragment: the error is only read; an empty response follows.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
