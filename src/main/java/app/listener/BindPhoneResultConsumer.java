/*
 * Handles the server response to a phone-binding request on BindPhoneActivity. The progress
 * indicator is dismissed first in every case. On success (rc 0 with a model), it stores the user
 * id, did and phone, plus the user info and user rich objects as JSON, in shared preferences. It
 * then either returns a result to the caller or opens MainActivity. Any other response shows a
 * failure toast.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;

import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

public final class BindPhoneResultConsumer implements io.reactivex.functions.Consumer {

    private final BindPhoneActivity activity;

    public BindPhoneResultConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        activity.dismissProgress();
        // The model is cast to LoginWechatResponse, so the binding call is expected to return the
        // same shape as a login response.
        ResultV2 result = (ResultV2) r;
        if (result.getRc() == 0 && result.getModel() != null) {
            String uid = ((LoginWechatResponse) result.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) result.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) result.getModel()).getUserinfo().getPhone();
            String userInfo = new Gson().toJson(((LoginWechatResponse) result.getModel()).getUserinfo());
            String userRich = new Gson().toJson(((LoginWechatResponse) result.getModel()).getUserrich());
            // Each value is written only when it is non-empty, so an empty field leaves any value
            // stored earlier under that key in place.
            if (!TextUtils.isEmpty(uid)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                SharedPrefs.putString2(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userInfo)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userInfo);
            }
            if (!TextUtils.isEmpty(userRich)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userrich", userRich);
            }
            // When pageType is 0 and the skip option is hidden, the caller receives result code
            // 101 with isSuccess true. Every other combination opens MainActivity. Both paths
            // finish this activity.
            if (activity.pageType == 0 && activity.isHideSkip) {
                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                activity.setResult(101, intent);
                activity.finish();
            } else {
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            AppUtils.showToast("绑定失败，请稍后再试");
        }
    }
}
