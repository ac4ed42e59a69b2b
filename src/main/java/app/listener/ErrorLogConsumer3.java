/*
 * Consumes a Throwable by printing its stack trace and nothing else. It has no state and no user
 * feedback.
 */
package app.listener;

public final class ErrorLogConsumer3 implements io.reactivex.functions.Consumer<Throwable> {
    public ErrorLogConsumer3() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
