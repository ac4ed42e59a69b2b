package app.listener;

/**
 * An error handler with no UI effect: the throwable is only printed.
 */
public final class PrintErrorConsumer implements d8.b_2 {

    @Override
    public void accept(Object r) throws Exception {
        ((Throwable) r).printStackTrace();
    }
}
