package app.api;

/**
 * Errors passed to accept stop here; subscribe() completes the given observer at once.
 */
public final class ErrorLogCompletable implements io.reactivex.functions.Consumer<Throwable>, io.reactivex.ObservableOnSubscribe {
  @Override
  public void accept(Throwable error) throws Exception {
    error.getMessage();
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter observer) throws Exception {
    observer.onComplete();
  }
}
