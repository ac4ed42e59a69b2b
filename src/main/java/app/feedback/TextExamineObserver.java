/*
 * Observer for the text-examine reply. An rc of "0" posts the TextExamineResponse model to
 * examineResultLiveData; any other rc posts an ErrorBean of rc and rd. Failures and completion go
 * through the BaseObserver view model.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;

public final class TextExamineObserver extends BaseObserver<BaseResponse<TextExamineResponse>> {
  public final TextExamineViewModel owner;

  @Override
  public void onNext(BaseResponse<TextExamineResponse> response) {
    String rc = response.getRc();
    if ("0".equals(rc)) {
      TextExamineResponse data = response.getModel();
      owner.examineResultLiveData.postValue(data);
    } else {
      owner.errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
    }
  }

  public TextExamineObserver(TextExamineViewModel owner, BaseViewModel baseviewmodel) {
    super(baseviewmodel);
    this.owner = owner;
  }
}
