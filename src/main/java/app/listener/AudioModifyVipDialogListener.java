/*
 * Handles the two buttons of the OpenSvipDialog shown from the audio-modify screen: confirm opens
 * MyVipActivity with a fixed entrance label and the value 1, and cancel only closes the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class AudioModifyVipDialogListener implements OpenSvipDialog.OpenSvipDialogListener {

    public final AudioModifyActivity activity;
    public final OpenSvipDialog dialog;

    public AudioModifyVipDialogListener(AudioModifyActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        MyVipActivity.launch(activity, "音频修改--导出作品提示开通超级会员", 1);
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
