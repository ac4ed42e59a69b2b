package app.api;

/**
 * Takes any Throwable and returns normally; the error stops here.
 */
public final class ErrorLogConsumerD implements d8.b_2<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
