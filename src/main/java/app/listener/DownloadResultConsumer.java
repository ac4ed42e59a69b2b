/*
 * Receives the Boolean outcome of a video download for VideoWatermarkActivity, and always hides
 * the progress view first. On success it asks the media scanner to index the file, shows the saved
 * location and reports the export. On failure it shows a toast.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.util.AppUtils;
import app.util.AppHelper;
import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

import java.io.File;
import java.util.Objects;

public final class DownloadResultConsumer implements io.reactivex.functions.Consumer {
    public final VideoWatermarkActivity activity;
    public final String filePath;

    public DownloadResultConsumer(VideoWatermarkActivity activity, String str) {
        this.activity = activity;
        this.filePath = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Boolean result = (Boolean) obj;
        this.activity.dismissProgress();
        if (result) {
            // The scan broadcast for filePath makes the new file visible to media apps without
            // waiting for a full storage rescan.
            this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filePath))));

            // Rebuilds the display path from the same SHA-1 of tipMessage that
            // VideoWatermarkResponseConsumer used to name the file, so the two must stay in step.
            String tvPath = "存储卡/Download/0_weipeiyin_mp4/去水印-" + AppHelper.sha1Hex(this.activity.tipMessage) + ".mp4";
            VideoWatermarkActivity watermarkActivity = this.activity;
            Objects.requireNonNull(watermarkActivity);
            Remind2Dialog remind2Dialog=new Remind2Dialog(watermarkActivity);
            remind2Dialog.title="下载成功";
            remind2Dialog.message=tvPath;
            remind2Dialog.setOnClickBottomListener(new RemindDialogDismisser2(remind2Dialog));
            remind2Dialog.show();

            AppHelper.reportToolExportSuccess("去水印");
        } else {
            AppUtils.showToast("下载失败，请稍后再试");
        }
    }
}
