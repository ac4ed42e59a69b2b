/*
 * Takes any error, reads the message, and does nothing more.
 */
package app.api;

public final class ErrorLogConsumerC implements io.reactivex.functions.Consumer<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
