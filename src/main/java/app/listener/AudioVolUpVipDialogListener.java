/*
 * Button callbacks for the super-membership prompt on the volume-boost screen. Opening passes its
 * own source label and the value 1 to MyVipActivity.launch, and both buttons close the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioVolUpActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class AudioVolUpVipDialogListener implements OpenSvipDialog.OpenSvipDialogListener {
    public final AudioVolUpActivity activity;

    public final OpenSvipDialog dialog;

    public AudioVolUpVipDialogListener(AudioVolUpActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        //去开通
        MyVipActivity.launch(this.activity, "音量放大--导出作品提示开通超级会员", 1);
        this.dialog.dismiss();

    }

    /**
     * Cancel only closes the dialog and starts no navigation.
     */
    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }
}
