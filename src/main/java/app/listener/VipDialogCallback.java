/*
 * Button handler for the super-VIP prompt on the format-conversion screen. Open launches
 * MyVipActivity with a source label and the argument 1, then closes the dialog. Cancel only closes
 * the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class VipDialogCallback implements OpenSvipDialog.OpenSvipDialogListener {
    public final AudioFormatConversionActivity activity;
    public final OpenSvipDialog dialog;

    public VipDialogCallback(AudioFormatConversionActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        // The prompt is dismissed only after the launch call, so the new activity is requested
        // before the dialog closes.
        MyVipActivity.launch(this.activity, "格式转换--导出作品提示开通超级会员", 1);
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
