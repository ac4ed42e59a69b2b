package app.api;

/**
 * Errors end in accept; subscribe() completes the observer it is given immediately.
 */
public final class ErrorLogCompletableB implements io.reactivex.functions.Consumer<Throwable>, io.reactivex.ObservableOnSubscribe {
  @Override
  public void accept(Throwable error) throws Exception {
    error.getMessage();
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter observer) throws Exception {
    observer.onComplete();
  }
}
