/*
 * Shared RxJava Observer base for view-model requests. Subclasses supply onNext. Failures become
 * an ErrorBean with code "999" on the view model's errorLiveData, and completion posts true to
 * completeLiveData.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
  public BaseViewModel viewModel;

  @Override
  public final void onSubscribe(Disposable d) {

  }

  @Override
  public final void onError(Throwable e) {
    e.getMessage();
    // The message is the resource string, a colon and the throwable's message. A null message
    // appears as the text null.
    String errorMsg = BaseApplication.appContext.getResources().getString(2131689560);
    viewModel.errorLiveData.postValue(new ErrorBean("999", errorMsg + ":" + e.getMessage()));
  }

  @Override
  public final void onComplete() {
    viewModel.completeLiveData.postValue(true);
  }

  public BaseObserver(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
