/*
 * Swallows every error after reading its message; nothing is shown or rethrown.
 */
package app.api;

public final class ErrorLogConsumerG implements io.reactivex.functions.Consumer<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
