package app.api;

/**
 * Accepts any Throwable and returns normally; nothing is rethrown or shown.
 */
public final class ErrorLogConsumerC implements d8.b_2<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
