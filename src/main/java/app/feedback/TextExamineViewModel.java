/*
 * View model that sends text to two server checks and exposes the outcomes as LiveData. Both
 * methods build a parameter map and call the ApiService from RetrofitClient. The reply is mapped
 * by a mapper from another class, the call runs on the IO scheduler, and results are delivered on
 * the main thread. The subscription is disposed when the given owner reaches ON_DESTROY. Replies
 * then land in the LiveData fields here or in the inherited error and completion fields.
 */
package app.feedback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;

import app.listener.ReportDispatcher;
import app.listener.ResultDispatcher;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class TextExamineViewModel extends BaseViewModel {
  // 文本审核接口 数据回调liveData
  public MutableLiveData<TextExamineResponse> examineResultLiveData = new MutableLiveData<>();
  // 文本敏感词检查 数据回调liveData
  public MutableLiveData<Boolean> sensitiveCheckDoneLiveData = new MutableLiveData<>();

  public final void examineText(LifecycleOwner lifecycleOwner, String text, String isExamine, String useThirdService) {
    // The caller supplies the text and the isExamine and isUseThirdService values. type,
    // application, function and companytype are fixed, and companytype is an empty string.
    HashMap<String, String> params = new HashMap<>();
    params.put("text", text);
    params.put("isExamine", isExamine);
    params.put("type", "1");
    params.put("isUseThirdService", useThirdService);
    params.put("application", "write");
    params.put("function", "1");
    params.put("companytype", "");

    Observable request = RetrofitClient.getApiService().examineText(params);
    Observable observable = new ObservableMap<>(request, ResultDispatcher.textExamineMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    // A reply that arrives after the owner's ON_DESTROY is dropped, so nothing is posted to these
    // LiveData fields.
    AutoDisposeConverter converter = AutoDisposeHelper.autoDisposeOnDestroy(lifecycleOwner);
    // The same view model is both owner and base, so reply errors and network errors land in one
    // errorLiveData.
    TextExamineObserver observer = new TextExamineObserver(this, this);
    ((ObservableSubscribeProxy) observable.as(converter)).subscribe(observer);
  }

  /**
   * Uses the same pipeline as examineText. On success only
   * sensitiveCheckDoneLiveData gets true, and the response model is not used.
   */
  public final void checkSensitiveText(LifecycleOwner lifecycleOwner, String beforetext, String sensitiveListRequest) {
    HashMap<String, String> params = new HashMap<>();
    params.put("beforetext", beforetext);
    params.put("sensitiveListRequest", sensitiveListRequest);

    Observable request = RetrofitClient.getApiService().checkSensitiveText(params);
    Observable observable = new ObservableMap<>(request, ReportDispatcher.mapperOther)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    AutoDisposeConverter converter = AutoDisposeHelper.autoDisposeOnDestroy(lifecycleOwner);
    // The anonymous observer reads this view model's fields directly, and its rc check works the
    // same way as in the other observers.
    BaseObserver<BaseResponse<Object>> observer = new BaseObserver<BaseResponse<Object>>(this) {
      @Override
      public void onNext(BaseResponse<Object> response) {
        String rc = response.getRc();
        if ("0".equals(rc)) {
          sensitiveCheckDoneLiveData.postValue(true);
        } else {
          errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
        }
      }
    };
    ((ObservableSubscribeProxy) observable.as(converter)).subscribe(observer);
  }
}
