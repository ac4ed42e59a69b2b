/*
 * Applies a refreshed user record on the payment screen. A successful result is saved to shared
 * preferences, and its gold balance picks pay and order type "0" or "2". The payment views and the
 * balance label are then updated. Any other result code goes to AppUtils.handleLoginResultCode.
 */
package app.listener;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.activity.PayActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.util.SharedPrefs;

public final class PayInfoConsumer implements io.reactivex.functions.Consumer<ResultV2<LoginWechatResponse>> {
    public final PayActivity activity;

    public PayInfoConsumer(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2<LoginWechatResponse> result) throws Exception {
        int rc = result.getRc();
        if (rc == 0 && result.getModel() != null) {
            // userActive is reset to "0" on every successful response, before the other fields are
            // stored.
            SharedPrefs.putString2(BaseApplication.appContext, "userActive", "0");
            String uid = result.getModel().getUserinfo().getUid();
            String did = result.getModel().getUserinfo().getDid();
            String phone = result.getModel().getUserinfo().getPhone();
            String userinfo = new Gson().toJson(result.getModel().getUserinfo());
            String userrich = new Gson().toJson(result.getModel().getUserrich());

            //uid不能为空
            if (!TextUtils.isEmpty(uid)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userId", uid);
            }

            if (!TextUtils.isEmpty(did)) {
                SharedPrefs.putString2(BaseApplication.appContext, "did", did);
            }

            if (!TextUtils.isEmpty(phone)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userPhone", phone);
            }

            if (!TextUtils.isEmpty(userinfo)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userinfo);
            }

            if (!TextUtils.isEmpty(userrich)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userrich", userrich);
            }

            // Double.parseDouble throws on a null or non-numeric jb. That exception leaves this
            // accept method before the type fields and views are updated.
            String jb = result.getModel().getUserrich().getJb();
            this.activity.goldBalance = Double.parseDouble(jb);
            //金币余额是否足够
            if (this.activity.goldBalance >= this.activity.requiredGold) {
                this.activity.payType = "0";
                activity.orderType = "0";
            } else {
                this.activity.payType = "2";
                activity.orderType = "2";
            }
            // Called after both type fields are set, so the refreshed views reflect the new
            // choice.
            this.activity.refreshPayViews();
            String format2 = activity.priceFormat.format(activity.goldBalance);
            this.activity.tvMyGoldNum.setText("(" + "账户" + format2 + "金币" + ")");
        } else {
            AppUtils.handleLoginResultCode(activity, rc);
        }
    }
}
