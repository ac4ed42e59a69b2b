/*
 * An RxJava error Consumer that casts its argument to Throwable and discards its message, so the
 * error goes unreported.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class ThrowableMessageLoggerFourth implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.getMessage();
    }
}
