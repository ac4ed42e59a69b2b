package app.api;

import app.util.AppUtils;

/**
 * accept shows one fixed toast for any error; subscribe() completes the given observer immediately.
 */
public final class ToastErrorCompletableB implements io.reactivex.functions.Consumer<Throwable>, io.reactivex.ObservableOnSubscribe {
  @Override
  public void accept(Throwable error) throws Exception {
    error.getMessage();
    AppUtils.showToast("服务异常，请稍后再试");
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter observer) throws Exception {
    observer.onComplete();
  }
}
