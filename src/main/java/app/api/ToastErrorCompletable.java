package app.api;

import app.util.AppUtils;

/**
 * accept shows one fixed toast for every error; a() completes the given observer at once.
 */
public final class ToastErrorCompletable implements d8.b_2<Throwable>, y7.l_2 {
  @Override
  public void accept(Throwable error) throws Exception {
    error.getMessage();
    AppUtils.showToast("服务异常，请稍后再试");
  }

  @Override
  public void a(y7.k observer) throws Exception {
    ((k8.c_2.a_2) observer).onComplete();
  }
}
