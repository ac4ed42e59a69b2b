/*
 * Binds an ImageDialog.ImageListener to MyVipActivity; the class only keeps the activity reference
 * and defines no handler of its own.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.ImageDialog;

/** ImageDialog listener bound to MyVipActivity. */
public final class MyVipImageDialogListener implements ImageDialog.ImageListener {
    public final MyVipActivity activity;

    public MyVipImageDialogListener(MyVipActivity activity) {
        this.activity = activity;
    }
}
