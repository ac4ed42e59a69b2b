/*
 * Handles a login result for LoginActivity. On success, the user's identifiers and profile JSON
 * are saved to SharedPrefs, a query_coupon event is posted on EventBus, and redirectType picks the
 * next screen. A non-zero rc or a missing model only produces a toast. Every success branch
 * finishes LoginActivity and returns before reaching that toast.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.activity.BuyingGoldActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

public final class LoginSuccessConsumer implements Consumer {

    public final LoginActivity activity;

    public LoginSuccessConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
        // Progress is dismissed before the rc check, so it closes on both success and failure.
        activity.dismissProgress();
        if (result.getRc() == 0 && result.getModel() != null) {
            // collection_third_num is incremented once per successful result; for example, a
            // stored 4 becomes 5.
            int indexCollectFlag = SharedPrefs.getInt2(BaseApplication.appContext, "collection_third_num");
            int index = indexCollectFlag + 1;
            SharedPrefs.putInt2(BaseApplication.appContext, "collection_third_num", index);
            // The model is cast to LoginWechatResponse for each field, and getUserinfo() must be
            // non-null or these getters throw.
            String userId = ((LoginWechatResponse) result.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) result.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) result.getModel()).getUserinfo().getPhone();
            String userinfoStr = new Gson().toJson(((LoginWechatResponse) result.getModel()).getUserinfo());
            String userRichStr = new Gson().toJson(((LoginWechatResponse) result.getModel()).getUserrich());

            // Each value is written only when non-empty, so an empty or null field keeps whatever
            // was stored before.
            if (!TextUtils.isEmpty(userId)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userId", userId);
            }
            if (!TextUtils.isEmpty(did)) {
                SharedPrefs.putString2(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userinfoStr)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userinfoStr);
            }
            if (!TextUtils.isEmpty(userRichStr)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userrich", userRichStr);
            }
            PubEventBus eb = new PubEventBus("query_coupon", 0, "");
            EventBus.getDefault().post(eb);
            String str = activity.redirectType;
            // For redirectType 1 and 3, users who are neither a valid VIP nor user-rich go to
            // MyVipActivity. Otherwise, type 1 opens MainActivity and type 3 only finishes.
            if ("1".equals(str)) {
                if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                    MyVipActivity.launch(activity, activity.source, 0);
                    activity.finish();
                    return;
                }
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            } else if ("3".equals(str)) {
                if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                    MyVipActivity.launch(activity, activity.source, 0);
                    activity.finish();
                    return;
                }
                activity.finish();
                return;
            } else if ("2".equals(str)) {
                // redirectType 2 opens BuyingGoldActivity with no VIP check.
                BuyingGoldActivity.start(activity);
                activity.finish();
                return;
            } else {
                // Any other redirectType, including null, opens MainActivity.
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
        // Reached only when rc is non-zero or the model is null.
        AppUtils.showToast("登录失败，请稍后再试");
    }
}
