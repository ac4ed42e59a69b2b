/*
 * Handles the server's login reply on LoginActivity. On success it counts the login, saves the
 * returned user fields into shared preferences, posts a "query_coupon" event and then picks the
 * next screen from activity.jumpType; on failure it only shows the server's rd text as a toast.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.BuyingGoldActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.util.SharedPrefs;

public final class LoginResultConsumer2 implements io.reactivex.functions.Consumer {

    public final LoginActivity activity;

    public LoginResultConsumer2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object resultV2_) throws Exception {
        ResultV2 resultV2 = (ResultV2) resultV2_;
        // Hidden before the result is checked, so neither outcome leaves the spinner up.
        activity.hideLoading();
        int rc = resultV2.getRc();
        if ((rc == 0) && resultV2.getModel() != null) { //返回成功

            // 统计登录手机号的数量
            int collectionPhoneNum = SharedPrefs.getInt2(BaseApplication.appContext, "collection_phone_num");
            // Running count of successful logins kept in preferences; e.g. a stored 2 becomes 3.
            collectionPhoneNum++;
            SharedPrefs.putInt2(BaseApplication.appContext, "collection_phone_num", collectionPhoneNum);

            // All five values come from the same LoginWechatResponse; userinfo and userrich are
            // also stored whole as JSON strings.
            String uid = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();
            String userInfoJson = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
            String userRichJson = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());
            // Each value is written only when non-empty, so an empty field in the reply keeps the
            // previously stored value instead of clearing it.
            if (!TextUtils.isEmpty(uid)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                SharedPrefs.putString2(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userInfoJson)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userInfoJson);
            }
            if (!TextUtils.isEmpty(userRichJson)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userrich", userRichJson);
            }


            // Preferences are written before this event is posted and before any navigation, so
            // code that runs afterwards can read the new user ID.
            PubEventBus pubEventBus = new PubEventBus("query_coupon", 0, "");
            org.greenrobot.eventbus.EventBus.getDefault().post(pubEventBus);
            // jumpType "1": users who are neither a valid VIP nor user-rich go to the membership
            // page, everyone else to MainActivity.
            if ("1".equals(activity.jumpType)) {
                //通过判断用户是vip，判断是否需要去购买vip
                if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                    MyVipActivity.launch(activity,activity.vipEntrance, 0);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if ("3".equals(activity.jumpType)) {

                //通过判断用户是vip，判断是否需要去购买vip
                if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                    // jumpType "3": non-members go to the membership page, members simply return
                    // to the previous screen.
                    MyVipActivity.launch(activity, activity.vipEntrance, 0);
                    activity.finish();
                } else {
                    activity.finish();
                }

            }else if ("2".equals(activity.jumpType)) {
                // jumpType "2" opens the gold purchase screen; any other value, null included,
                // falls to MainActivity.
                BuyingGoldActivity.start(activity);
                activity.finish();
            }else {
                // Every success branch ends with finish(), so the login screen is removed once
                // login succeeds.
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }


        } else {
            // Reached when rc is non-zero or the model is null; the login screen stays open.
            AppUtils.showToast(resultV2.getRd());
        }
    }
}
