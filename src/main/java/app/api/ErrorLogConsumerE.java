/*
 * Consumes errors silently: the message is obtained and left unused.
 */
package app.api;

public final class ErrorLogConsumerE implements io.reactivex.functions.Consumer<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
