/*
 * RxJava error callback that only prints the Throwable's stack trace, with no effect on the UI.
 */
package app.listener;

public final class PrintErrorConsumer implements io.reactivex.functions.Consumer {

    @Override
    public void accept(Object r) throws Exception {
        ((Throwable) r).printStackTrace();
    }
}
