package app.listener;

import app.functions.ResultConsumer;

/**
 * Error consumer that only prints the stack trace. The UI is left unchanged.
 */
public final class ThrowableLogConsumer implements ResultConsumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
