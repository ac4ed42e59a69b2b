/*
 * Saves a successful login response into shared preferences without touching any screen. It marks
 * userActive as "0" and stores the user id, did and phone, plus the user info and user rich
 * objects serialized to JSON. A response lacking rc 0 or a model is ignored, with no toast or
 * other signal.
 */
package app.listener;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.SharedPrefs;

public final class LoginResultConsumer implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object r) throws Exception {
        ResultV2 result = (ResultV2) r;
        if (result.getRc() == 0 && result.getModel() != null) {
            // userActive is written before the other keys, whichever user fields turn out to be
            // empty.
            SharedPrefs.putString2(BaseApplication.appContext, "userActive", "0");
            String uid = ((LoginWechatResponse) result.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) result.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) result.getModel()).getUserinfo().getPhone();
            String userInfo = new Gson().toJson(((LoginWechatResponse) result.getModel()).getUserinfo());
            String userRich = new Gson().toJson(((LoginWechatResponse) result.getModel()).getUserrich());
            // Empty fields are skipped, so a value stored by an earlier login under the same key
            // stays in place.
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
        }
    }
}
