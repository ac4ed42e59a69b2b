/*
 * Handles the server response to creating a live dubbing work from AddResourceActivity. On success
 * it saves the entered phone, clears the cached text, and opens LiveWorksDetailActivity for the
 * new work id. On failure it shows a toast and passes the result code to
 * AppUtils.handleLoginResultCode.
 */
package app.listener;

import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.CrtLiveWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

public final class LiveWorkCreateConsumer implements io.reactivex.functions.Consumer {

    private final AddResourceActivity activity;

    public LiveWorkCreateConsumer(AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ResultV2 result = (ResultV2) r;
        activity.dismissProgress();
        int code = result.getRc();
        CrtLiveWorkResponse model = (CrtLiveWorkResponse) result.getModel();
        // Success needs both rc 0 and a non-null CrtLiveWorkResponse. A 0 code without a model
        // goes down the failure path, and handleLoginResultCode then receives 0.
        if (code == 0 && model != null) {
            // 保存手机号
            SharedPrefs.putString2(BaseApplication.appContext, "zrPhone", activity.phone);
            // 清空文本缓存
            SharedPrefs.putString2(BaseApplication.appContext,"cacheLiveText","");

            String id = model.getWkid();
            LiveWorksDetailActivity.start(activity, id, true);
        } else {
            AppUtils.showToast("提交失败，请稍后再试");
            AppUtils.handleLoginResultCode(activity, code);
        }
    }
}
