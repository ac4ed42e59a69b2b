/*
 * Routes one bill-cash response: code "0" posts its model to billCashResult, and any other code
 * posts an ErrorBean of the code and rd text to errorLiveData.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;

public class BillCashObserver extends BaseObserver {
    public final BillCashViewModel viewModel;

    public BillCashObserver(BillCashViewModel viewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        String rc = response.getRc();
        if ("0".equals(rc)) {
            BillCashResponse model = (BillCashResponse) response.getModel();
            // A success with a null model posts nothing at all, neither a result nor an error.
            if (model != null) {
                viewModel.billCashResult.postValue(model);
            }
        } else {
            viewModel.errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
