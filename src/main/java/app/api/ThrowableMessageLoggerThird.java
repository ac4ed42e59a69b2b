package app.api;

import d8.b_2;

public final class ThrowableMessageLoggerThird implements b_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // The error ends here: its message is fetched, ignored, and never rethrown.
        e.getMessage();
    }
}
