package app.api;

/**
 * Accepts any Throwable and returns normally; the error stops here.
 */
public final class ErrorLogConsumerG implements d8.b_2<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
