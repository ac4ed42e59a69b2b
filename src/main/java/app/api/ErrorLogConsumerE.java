package app.api;

/**
 * Accepts any Throwable and returns normally, without rethrowing it.
 */
public final class ErrorLogConsumerE implements d8.b_2<Throwable> {
  @Override public void accept(Throwable error) throws Exception {
    error.getMessage();
  }
}
