/*
 * Binds a SvipImageDialog.SvipImageDialogListener to MyVipActivity; the class only keeps the
 * activity reference and defines no handler of its own.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.SvipImageDialog;

/** SvipImageDialog listener bound to MyVipActivity. */
public final class MyVipSvipImageDialogListener implements SvipImageDialog.SvipImageDialogListener {
    public final MyVipActivity activity;

    public MyVipSvipImageDialogListener(MyVipActivity activity) {
        this.activity = activity;
    }
}
