/*
 * Turns a successful update check into a NewUpdateDialog with a fixed "立即升级" button label, the
 * update type and a description image. The APK URL goes to an UpdateDialogListener that also holds
 * the dialog. No dialog is shown unless rc is 0 and the type, APK URL and image URL are all
 * non-empty.
 */
package app.callbacks;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UpdateInfoResponse;
import com.android.yl.audio.weipeiyin.dialog.NewUpdateDialog;

/**
 * Update info result handler.
 *
 * If rc == 0 and model non-null, extracts uptype, apkurl, despimgurl
 * and creates a NewUpdateDialog. If type == "2" the dialog is
 * non-cancelable; otherwise cancelable.
 */
public final class UpdateInfoHandler implements io.reactivex.functions.Consumer {

    public final MainActivity activity;

    public UpdateInfoHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2<UpdateInfoResponse> result = (ResultV2<UpdateInfoResponse>) o;
        int rc = result.getRc();
        UpdateInfoResponse model = result.getModel();
        if (rc == 0 && model != null) {
            String type = model.getUptype();
            String apkUrl = model.getApkurl();
            String imageUrl = model.getDespimgurl();
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(apkUrl) && !TextUtils.isEmpty(imageUrl)) {
                MainActivity activity = this.activity;
                NewUpdateDialog dialog = new NewUpdateDialog(activity);
                dialog.sureText = "立即升级";
                dialog.type = type;
                dialog.imageUrl = imageUrl;
                dialog.setOnClickBottomListener(new UpdateDialogListener(activity, dialog, apkUrl));

                // Type "2" makes the dialog non-cancelable, so back presses and outside taps
                // cannot close it; every other type can be dismissed that way.
                if ("2".equals(type)) {
                    dialog.setCancelable(false);
                } else {
                    dialog.setCancelable(true);
                }
                dialog.show();
            }
        }
    }
}
