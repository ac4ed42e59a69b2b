package app.api;

import d8.b_2;

public final class ThrowableMessageLoggerFourth implements b_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // Nothing is logged or rethrown here, because the fetched message goes unused.
        e.getMessage();
    }
}
