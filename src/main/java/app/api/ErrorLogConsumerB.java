/*
 * Absorbs each error: its message is fetched and then ignored.
 */
package app.api;

public final class ErrorLogConsumerB implements io.reactivex.functions.Consumer<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
