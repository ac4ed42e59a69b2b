/*
 * Handles a login result for the profile screen. On rc 0 with a model present it reads the user
 * info, saves uid, did, phone and JSON copies of the user info and rich objects into shared
 * preferences, then asks the fragment to refresh its user display. Any other result is passed with
 * its rc to AppUtils.handleLoginResultCode.
 */
package app.listeners;

import android.text.TextUtils;

import app.util.AppUtils;
import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.MineFragment;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * @DESC: 登录结果
 */
public final class LoginResultConsumer implements Consumer {
    public final MineFragment fragment;

    public LoginResultConsumer(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 baseBean = (ResultV2) obj;
        int rc = baseBean.getRc();
        // A zero rc with a null model still takes the failure branch, so handleLoginResultCode can
        // receive 0.
        if (rc == 0 && baseBean.getModel() != null) {
            String uid = ((LoginWechatResponse) baseBean.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) baseBean.getModel()).getUserinfo().getDid();
            String userPhone = ((LoginWechatResponse) baseBean.getModel()).getUserinfo().getPhone();
            // Gson turns a null object into the string "null", which is not empty and is therefore
            // still saved below.
            String userInfo = new Gson().toJson(((LoginWechatResponse) baseBean.getModel()).getUserinfo());
            String userRich = new Gson().toJson(((LoginWechatResponse) baseBean.getModel()).getUserrich());
            // Each value is written only when non-empty, so an empty field keeps whatever an
            // earlier login stored.
            if (!TextUtils.isEmpty(uid)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                SharedPrefs.putString2(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(userPhone)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userPhone", userPhone);
            }
            if (!TextUtils.isEmpty(userInfo)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userInfo);
            }
            if (!TextUtils.isEmpty(userRich)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userrich", userRich);
            }
            //更新用户信息
            fragment.updateUserInfo();
        } else {//操作失败
            AppUtils.handleLoginResultCode(fragment.getActivity(), rc);
        }
    }
}
