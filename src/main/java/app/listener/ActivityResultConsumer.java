/*
 * Routes Rx results, LiveData changes and AndPermission denial callbacks to one of several
 * screens; target holds the screen or listener that the chosen branch casts to. accept treats kind
 * 0 and kind 1 as upload results for the voice-change and edit-voice screens, and handles any
 * other kind as an error for the feedback screen. onChanged treats kind 3 as the refund screen and
 * any other kind as the report list, while onAction does not read kind at all. The caller must
 * pair each kind with a target of the matching type, or the cast in that branch throws
 * ClassCastException.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.OrderRefundActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.common.CryptoUtil;
import app.feedback.StoragePermissionListener;
import app.util.AppUtils;
import app.util.SharedPrefs;

import java.util.List;

// Shared callback; kind selects the screen that owns the target.
public final class ActivityResultConsumer implements io.reactivex.functions.Consumer, Observer, com.yanzhenjie.permission.Action {
    /**
     * Values other than 0, 1 and 3 are not rejected; they fall into the default branches and are
     * cast to those branches' types.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, for example an AudioChangeActivity for kind 0 or an
     * EditVoiceActivity for kind 1.
     */
    public final Object target;

    public ActivityResultConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AudioChangeActivity audioChangeActivity = (AudioChangeActivity) this.target;
                ResultV2 resultV2 = (ResultV2) obj;
                int defaultType = AudioChangeActivity.DEFAULT_FLAG;
                // The progress is dismissed before the result check, so it closes on both success
                // and failure.
                audioChangeActivity.dismissProgress();
                // Success needs rc 0 and a non-null model; rc 0 with a null model still falls
                // through to the toast showing rd.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    // The model is cast to UniversalUploadResponse and its bgmusicurl is handed to
                    // the screen.
                    audioChangeActivity.changeVoice(((UniversalUploadResponse) resultV2.getModel()).getBgmusicurl());
                    return;
                } else {
                    AppUtils.showToast(resultV2.getRd());
                    return;
                }
            case 1:
                EditVoiceActivity editVoiceActivity = (EditVoiceActivity) this.target;
                ResultV2 uploadResult = (ResultV2) obj;
                int editDefault = EditVoiceActivity.DEFAULT_VALUE;
                editVoiceActivity.dismissProgress();
                if (uploadResult.getRc() == 0 && uploadResult.getModel() != null) {
                    // Same success rule as kind 0, but the URL is added as background music with
                    // an empty second argument.
                    editVoiceActivity.addBackgroundMusic(((UniversalUploadResponse) uploadResult.getModel()).getBgmusicurl(), "");
                    return;
                } else {
                    AppUtils.showToast(uploadResult.getRd());
                    return;
                }
            // Every kind other than 0 and 1 lands here and expects a Throwable.
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Throwable error = (Throwable) obj;
                int feedbackDefault = FeedbackActivity.DEFAULT_VALUE;
                feedbackActivity.dismissProgress();
                error.printStackTrace();
                return;
        }
    }

    @Override
    public final void onAction(Object obj) {
        // kind is not consulted, so the target must be a StoragePermissionListener whenever this
        // object is used as a permission action.
        StoragePermissionListener permissionListener = (StoragePermissionListener) this.target;
        List permissionList = (List) obj;
        int baseDefault = com.android.yl.audio.weipeiyin.base.BaseActivity.DEFAULT_VALUE;
        com.android.yl.audio.weipeiyin.base.BaseActivity activity = permissionListener.activity;
        // When hasAlwaysDeniedPermission is true for the activity's permissions, "refuse_Storage" is stored as
        // true.
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(activity.context, activity.permissions)) {
            // The flag is written only on permanent denial; otherwise nothing is stored and an
            // earlier true value stays.
            SharedPrefs.putBoolean2(permissionListener.activity.context, "refuse_Storage", true);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The Boolean value is never read; in both branches a change only closes the loading
        // indicator.
        switch (this.kind) {
            case 3:
                OrderRefundActivity orderRefundActivity = (OrderRefundActivity) this.target;
                Boolean value = (Boolean) obj;
                int refundDefault = OrderRefundActivity.DEFAULT_VALUE;
                CryptoUtil.dismissLoading();
                return;
            // Any kind other than 3 casts the target to ReportListActivity.
            default:
                ReportListActivity reportListActivity = (ReportListActivity) this.target;
                Boolean reportValue = (Boolean) obj;
                int defaultInt = ReportListActivity.DEFAULT_VALUE;
                CryptoUtil.dismissLoading();
                return;
        }
    }
}
