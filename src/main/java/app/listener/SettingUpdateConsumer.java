/*
 * Decides from the server's update-info reply whether the settings screen shows its update entry,
 * and stores the reply's APK URL on the activity.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.SettingActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UpdateInfoResponse;

public final class SettingUpdateConsumer implements io.reactivex.functions.Consumer {

    public final SettingActivity activity;

    public SettingUpdateConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2)o;
        int status = resultV2.getRc();
        UpdateInfoResponse response = (UpdateInfoResponse) resultV2.getModel();
        // tvUpdate is shown only when rc is 0, a model exists and uptype, apkurl and despimgurl
        // are all non-empty; e.g. a reply that lacks only the picture URL hides it.
        if (status == 0 && !(response == null)) {
            String upType = response.getUptype();
            // Assigned before the emptiness check, so latestVersionUrl is updated even when the
            // entry ends up hidden.
            activity.latestVersionUrl = response.getApkurl();
            String despic = response.getDespimgurl();
            if (TextUtils.isEmpty(upType) || TextUtils.isEmpty(activity.latestVersionUrl) || TextUtils.isEmpty(despic)) {
                activity.tvUpdate.setVisibility(View.GONE);
            } else {
                activity.tvUpdate.setVisibility(View.VISIBLE);
            }
        } else {
            activity.tvUpdate.setVisibility(View.GONE);
        }
    }
}
