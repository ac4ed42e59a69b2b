/*
 * Button callbacks for the super-membership prompt on the voice-change screen. Opening launches
 * MyVipActivity with a source label and the value 1, and both buttons dismiss the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class AudioChangeVipDialogListener implements OpenSvipDialog.OpenSvipDialogListener {
    public final AudioChangeActivity activity;
    public final OpenSvipDialog dialog;

    public AudioChangeVipDialogListener(AudioChangeActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        //去开通
        MyVipActivity.launch(this.activity, "音频变声--导出作品提示开通超级会员", 1);
        // Dismissed after the launch call, so the prompt is already gone when the user comes back.
        this.dialog.dismiss();

    }

    @Override public void onCancelClick() { this.dialog.dismiss(); }
}
