/*
 * Handler for an OpenSvipDialog shown from AudioSplitActivity. Confirming opens MyVipActivity with
 * a source label and the value 1, then dismisses the dialog. Cancelling only dismisses it.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class OpenSvipConfirmListener implements OpenSvipDialog.OpenSvipDialogListener {
    public final AudioSplitActivity activity;
    public final OpenSvipDialog dialog;

    public OpenSvipConfirmListener(AudioSplitActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOpenClick() {
        MyVipActivity.launch(activity, "作品拼接--导出作品提示开通超级会员", 1);
        dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }
}
