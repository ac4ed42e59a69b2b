/*
 * Handles the Boolean result of an audio export on the voice-change screen. It first hides the
 * progress indicator in every case. On true it asks the media scanner to index the file at
 * activity.outputPath, shows a dialog naming the saved mp3 and reports the export. On false it
 * shows a failure toast.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

import java.io.File;

import app.util.AppHelper;
import app.util.AppUtils;

public final class AudioChangeExportConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final AudioChangeActivity activity;

    public AudioChangeExportConsumer(AudioChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        this.activity.dismissProgress();
        if (isSuccess) {
            //发送广播更新资源库
            this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.activity.outputPath))));
            // The shown path is built only from outputTitle and a fixed folder name, not read from
            // outputPath, so changing where the file is written does not change this text.
            String downloadPath = "存储卡/Download/0_weipeiyin_mp3/" + this.activity.outputTitle + ".mp3";
            //显示弹框
            Remind2Dialog remind2Dialog = new Remind2Dialog(this.activity);
            remind2Dialog.title = "导出成功";
            remind2Dialog.message = downloadPath;
            remind2Dialog.setOnClickBottomListener(new DismissDialogListener(remind2Dialog));
            remind2Dialog.show();
            AppHelper.reportToolExportSuccess("音频变声");
        } else {
            AppUtils.showToast("导出失败，请稍后再试");
        }
    }
}
