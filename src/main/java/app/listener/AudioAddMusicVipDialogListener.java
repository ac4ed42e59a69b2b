/*
 * Handles the two buttons of the OpenSvipDialog shown from the add-music screen: confirm opens
 * MyVipActivity with a fixed entrance label and the value 1, and cancel only closes the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class AudioAddMusicVipDialogListener implements OpenSvipDialog.OpenSvipDialogListener {

    public final AudioAddMusicActivity activity;
    public final OpenSvipDialog dialog;

    public AudioAddMusicVipDialogListener(AudioAddMusicActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onOpenClick() {
        // The membership screen is launched first and the dialog is closed afterwards, so either
        // button leaves the dialog dismissed.
        MyVipActivity.launch(activity, "添加背景音--导出作品提示开通超级会员", 1);
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
