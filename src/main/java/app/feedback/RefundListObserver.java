/*
 * Observer for the refund-message list reply. An rc of "0" posts the model list to the owner's
 * refundMessages; any other rc posts an ErrorBean of rc and rd to the owner's errorLiveData.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;

import java.util.List;

//  退款消息列表
public final class RefundListObserver extends BaseObserver<BaseResponse<List<RefundMsgResponse>>> {
    public final UploadViewModel owner;

    @Override
    public void onNext(BaseResponse<List<RefundMsgResponse>> response) {
        String rc = response.getRc();
        if ("0".equals(rc)) {
            List<RefundMsgResponse> model = response.getModel();
            this.owner.refundMessages.postValue(model);
        } else {
            this.owner.errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
        }

    }

    /**
     * Network errors and completion go to baseViewModel, while reply errors go to refundViewModel.
     * If the two differ, the UI must watch both error channels.
     */
    public RefundListObserver(UploadViewModel refundViewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.owner = refundViewModel;
    }
}
