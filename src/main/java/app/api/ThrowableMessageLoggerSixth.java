package app.api;

import d8.b_2;

public final class ThrowableMessageLoggerSixth implements b_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // Ends error handling silently; the message is read and dropped.
        e.getMessage();
    }
}
