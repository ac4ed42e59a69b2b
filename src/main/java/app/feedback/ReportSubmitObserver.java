/*
 * Routes a report-submit response: code "0" posts TRUE to reportSuccess, and any other code posts
 * an ErrorBean with the code and a fixed message instead of the server's rd text.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;

public class ReportSubmitObserver extends BaseObserver {
    public final ReportViewModel viewModel;

    public ReportSubmitObserver(ReportViewModel viewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        String rc = ((BaseResponse) o).getRc();
        if ("0".equals(rc)) {
            viewModel.reportSuccess.postValue(Boolean.TRUE);
        } else {
            viewModel.errorLiveData.postValue(new ErrorBean(rc, "反馈失败"));
        }
    }
}
