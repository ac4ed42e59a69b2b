/*
 * Handles a ResultV2 reply on the gold-purchase screen. On success it stores the model as JSON and
 * its jb value in shared preferences, then closes the activity. Otherwise it passes the result
 * code to a shared login-code handler.
 */
package app.listener;

import android.text.TextUtils;

import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.BuyingGoldActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

public final class BuyingGoldResultConsumer implements io.reactivex.functions.Consumer {
    public final BuyingGoldActivity activity;

    public BuyingGoldResultConsumer(BuyingGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
        int code = result.getRc();
        // Success needs both rc 0 and a non-null model. An rc of 0 with a null model falls through
        // to handleLoginResultCode with code 0.
        if (code == 0 && result.getModel() != null) {
            String objStr = new Gson().toJson(result.getModel());
            if (!TextUtils.isEmpty(objStr)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userrich", objStr);
                // The model must be a UserrichBean for this cast to succeed, and the JSON copy has
                // already been written by the time it runs.
                String saveJb = ((LoginWechatResponse.UserrichBean) result.getModel()).getJb();
                SharedPrefs.putString2(BaseApplication.appContext, "jb", saveJb);
                this.activity.finish();
                return;
            }
            // An rc of 0 with a model that serializes to an empty string writes nothing and leaves
            // the activity open.
            return;
        }
        AppUtils.handleLoginResultCode(this.activity, code);
    }
}
