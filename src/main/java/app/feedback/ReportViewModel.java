/*
 * Loads the report list: loadReports sends an empty parameter map to getReportList, maps each
 * response through GenericCallback.ossTokenHandler, does the network work on the io scheduler and
 * delivers on the main thread, with the subscription scoped to owner by AutoDisposeHelper. An
 * inline observer posts the list to reports on code "0" and an ErrorBean to the inherited
 * errorLiveData otherwise. reportSuccess is filled elsewhere, by ReportSubmitObserver.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;

import app.listener.GenericCallback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.List;

/**
 * @brief 反馈相关ViewModel
 */
@SuppressWarnings("unused")
public class ReportViewModel extends BaseViewModel {
    /**
     * Each successful load replaces the whole list rather than appending to it.
     */
    public MutableLiveData<List<ReportResponse>> reports = new MutableLiveData<>();
    public MutableLiveData<Boolean> reportSuccess = new MutableLiveData<>(); // 报告是否提交成功

    public ReportViewModel() {
        new MutableLiveData<>();
    }

    @SuppressWarnings("CheckResult")
    public void loadReports(LifecycleOwner owner) {
        int defaultCode = ResponseParser.DEFAULT_CODE;
        HashMap<String, Object> params = new HashMap<>();
        io.reactivex.Observable observable = RetrofitClient.getApiService()
                .getReportList(params)
                .map(GenericCallback.ossTokenHandler)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) AutoDisposeHelper.autoDisposeOnDestroy(owner)).apply(observable))
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse resp = (BaseResponse) o;
                        String rc = resp.getRc();
                        if ("0".equals(rc)) {
                            // Raw cast with no null check, so a null model is posted to reports as
                            // null.
                            List model = (List) resp.getModel();
                            ReportViewModel.this.reports.postValue(model);
                        } else {
                            ReportViewModel.this.errorLiveData.postValue(new ErrorBean(rc, resp.getRd()));
                        }
                    }
                });


    }
}
