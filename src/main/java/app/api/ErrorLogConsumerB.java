package app.api;

/**
 * Accepts any Throwable and returns normally; the error is not rethrown.
 */
public final class ErrorLogConsumerB implements d8.b_2<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
