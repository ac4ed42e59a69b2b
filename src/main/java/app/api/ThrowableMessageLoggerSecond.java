package app.api;

import d8.b_2;

public final class ThrowableMessageLoggerSecond implements b_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // This consumes the throwable silently: getMessage's result is dropped and nothing
        // propagates.
        e.getMessage();
    }
}
