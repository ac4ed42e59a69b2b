/*
 * Each error ends here, its message read but never used.
 */
package app.api;

public final class ErrorLogConsumerF implements io.reactivex.functions.Consumer<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
