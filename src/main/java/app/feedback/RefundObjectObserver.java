package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;

/**
 * For replies whose model is Object. An rc of "0" sends the model to commonResult; any other rc
 * becomes an ErrorBean on errorLiveData.
 */
public final class RefundObjectObserver extends BaseObserver<BaseResponse<Object>> {
    public final UploadViewModel owner;

    @Override
    public void onNext(BaseResponse<Object> response) {
        String rc = response.getRc();
        if ("0".equals(rc)) {
            Object model = response.getModel();
            this.owner.commonResult.postValue(model);
        } else {
            this.owner.errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
        }

    }

    public RefundObjectObserver(UploadViewModel refundViewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.owner = refundViewModel;
    }
}
