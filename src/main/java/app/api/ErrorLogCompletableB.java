package app.api;

/**
 * Errors end in accept; a() completes the observer it is given immediately.
 */
public final class ErrorLogCompletableB implements d8.b_2<Throwable>, y7.l_2 {
  @Override
  public void accept(Throwable error) throws Exception {
    error.getMessage();
  }

  @Override
  public void a(y7.k observer) throws Exception {
    ((k8.c_2.a_2) observer).onComplete();
  }
}
