package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.dialog.NewUpdateDialog;

/**
 * Update dialog button listener holding the activity, the dialog and the APK URL.
 */
public final class UpdateDialogListener implements NewUpdateDialog.NewUpdateDialogListener {

    /**
     * UpdateInfoHandler creates this only with a non-empty apkUrl and the dialog it belongs to.
     */
    public final MainActivity activity;
    public final NewUpdateDialog dialog;
    public final String apkUrl;

    public UpdateDialogListener(MainActivity activity, NewUpdateDialog dialog, String apkUrl) {
        this.activity = activity;
        this.dialog = dialog;
        this.apkUrl = apkUrl;
    }
}
