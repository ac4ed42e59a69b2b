/*
 * Carries the MainActivity given at construction; BottomNavListener attaches one to the open-VIP
 * dialog it shows on the first tab.
 */
package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenVipDialog;

/**
 * OpenVipDialog listener bound to MainActivity.
 */
public final class OpenVipDialogListener implements OpenVipDialog.OpenVipDialogListener {

    public final MainActivity activity;

    public OpenVipDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
