package network;

import io.reactivex.functions.Consumer;

/**
 * Background music request of OnlineMusicFragment: the error is only read; an empty response follows.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
