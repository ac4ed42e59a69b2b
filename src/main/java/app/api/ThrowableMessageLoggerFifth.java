package app.api;

import d8.b_2;

public final class ThrowableMessageLoggerFifth implements b_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // The throwable is swallowed: getMessage is called and its value ignored.
        e.getMessage();
    }
}
