/*
 * Any error stops here; its message is read, then discarded.
 */
package app.api;

public final class ErrorLogConsumerD implements io.reactivex.functions.Consumer<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
