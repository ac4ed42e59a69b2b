/*
 * Handles the two buttons of the super-member prompt on the audio-cut screen. The open button
 * launches MyVipActivity from that activity with a source label and the value 1, then dismisses
 * the dialog; cancel only dismisses it.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class AudioCutVipDialogListener implements OpenSvipDialog.OpenSvipDialogListener {
    public final AudioCutActivity activity;
    public final OpenSvipDialog dialog;

    @Override
    public final void onOpenClick() {
        MyVipActivity.launch(this.activity, "音频剪裁--导出作品提示开通超级会员", 1);
        this.dialog.dismiss();
    }

    public AudioCutVipDialogListener(AudioCutActivity audioCutActivity, OpenSvipDialog openSvipDialog) {
        this.activity = audioCutActivity;
        this.dialog = openSvipDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
