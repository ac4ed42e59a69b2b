package app.common;

import android.app.Activity;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

/**
 * One loading dialog shared by the feedback, report and refund screens.
 */
public final class CryptoUtil {
    public static CustomProgressDialog loadingDialog;

    /**
     * Replaces a dialog still showing from another screen.
     */
    public static void showLoading(Activity activity) {
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingDialog = new CustomProgressDialog(activity);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
