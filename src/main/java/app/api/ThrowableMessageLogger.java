package app.api;

import d8.b_2;

public final class ThrowableMessageLogger implements b_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // The message is read and discarded, so the error stops here and nothing is rethrown.
        e.getMessage();
    }
}
