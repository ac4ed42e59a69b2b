/*
 * Routes one picture-examine response: code "0" posts its model to picExamineResult, and any other
 * code posts an ErrorBean of the code and rd text to errorLiveData.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;

public class PicExamineObserver extends BaseObserver {
    public final UploadViewModel viewModel;

    public PicExamineObserver(UploadViewModel viewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse objectBaseResponse = (BaseResponse) o;
        String rc = objectBaseResponse.getRc();
        if ("0".equals(rc)) {
            // Unlike the bill-cash path, a null model is still posted, so observers of
            // picExamineResult can receive null.
            PicExamineResponse model = (PicExamineResponse) objectBaseResponse.getModel();
            viewModel.picExamineResult.postValue(model);
        } else {
            viewModel.errorLiveData.postValue(new ErrorBean(rc, objectBaseResponse.getRd()));
        }
    }
}
