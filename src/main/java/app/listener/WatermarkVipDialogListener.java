/*
 * Handles the super-member prompt on the video-watermark screen. The open button launches
 * MyVipActivity with a source label and the value 1, then dismisses the dialog; cancel only
 * dismisses it.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;

public final class WatermarkVipDialogListener implements OpenSvipDialog.OpenSvipDialogListener {
    public final VideoWatermarkActivity activity;
    public final OpenSvipDialog dialog;

    @Override
    public final void onOpenClick() {
        // The launch uses the activity as its context and runs before dismiss, so the dialog
        // closes only after the membership screen has been started.
        MyVipActivity.launch(this.activity, "视频去水印--解析并下载提示开通超级会员", 1);
        this.dialog.dismiss();
    }

    public WatermarkVipDialogListener(VideoWatermarkActivity videoWatermarkActivity, OpenSvipDialog openSvipDialog) {
        this.activity = videoWatermarkActivity;
        this.dialog = openSvipDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
