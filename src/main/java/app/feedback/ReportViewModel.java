package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;

import app.listener.GenericCallback;

import java.util.HashMap;
import java.util.List;

/**
 * @brief 反馈相关ViewModel
 */
@SuppressWarnings("unused")
public class ReportViewModel extends BaseViewModel {
    public androidx.lifecycle.p_2<List<ReportResponse>> reports = new androidx.lifecycle.p_2<>();
    public androidx.lifecycle.p_2<Boolean> reportSuccess = new androidx.lifecycle.p_2<>(); // 报告是否提交成功

    public ReportViewModel() {
        new androidx.lifecycle.p_2<>();
    }

    @SuppressWarnings("CheckResult")
    public void loadReports(androidx.lifecycle.l_2 owner) {
        // Fetches the report list with an empty parameter map. Each reply passes through
        // GenericCallback.ossTokenHandler first, and the subscription is scoped to owner through
        // AutoDisposeHelper.
        int defaultCode = ResponseParser.DEFAULT_CODE;
        HashMap<String, Object> params = new HashMap<>();
        y7.j_2 observable = ApiService.getApiService()
                .getReportList(params)
                .d(GenericCallback.ossTokenHandler)
                .i(s8.a_2.b)
                .e(a8.a_2.a());
        ((h7.k) ((h7.d_2) AutoDisposeHelper.autoDisposeOnDestroy(owner)).a(observable))
                .b(new BaseObserver(this) {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse resp = (BaseResponse) o;
                        String rc = resp.getRc();
                        if ("0".equals(rc)) {
                            // The model is posted as a raw List, so its elements are not checked
                            // as ReportResponse here.
                            List model = (List) resp.getModel();
                            ReportViewModel.this.reports.j(model);
                        } else {
                            ReportViewModel.this.errorLiveData.j(new ErrorBean(rc, resp.getRd()));
                        }
                    }
                });


    }
}
