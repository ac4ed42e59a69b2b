package app.api;

/**
 * Takes any Throwable and returns normally; nothing is rethrown or shown.
 */
public final class ErrorLogConsumer implements d8.b_2<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
