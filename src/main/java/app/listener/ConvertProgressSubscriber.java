/*
 * Tracks one FFmpeg format-conversion run for AudioFormatConversionActivity and feeds its progress
 * into a CircleDialog. On finish it closes that dialog, shows a result dialog with the output
 * location and reports the export. Cancel and error both dismiss the progress dialog and show a
 * toast.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

import app.util.AppUtils;
import app.util.AppHelper;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.Objects;

public final class ConvertProgressSubscriber extends RxFFmpegSubscriber {
    public final AudioFormatConversionActivity activity;
    public final CircleDialog dialog;

    public ConvertProgressSubscriber(AudioFormatConversionActivity activity, CircleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();

        // The shown path is a display string built from the activity's outputName and format. For
        // example, outputName "a" and format "mp3" make it end in "a.mp3". It is not used to open
        // any file.
        String tvPath = "存储卡/Download/0_weipeiyin_mp3/" + this.activity.outputName + "." + this.activity.format;
        AudioFormatConversionActivity audioFormatConversionActivity = this.activity;
        Objects.requireNonNull(audioFormatConversionActivity);
        Remind2Dialog remind2Dialog = new Remind2Dialog(audioFormatConversionActivity);
        remind2Dialog.title = "导出成功";
        remind2Dialog.message = tvPath;
        // RemindDialogCloser receives this same dialog instance so its bottom button acts on it.
        remind2Dialog.setOnClickBottomListener(new RemindDialogCloser(remind2Dialog));
        remind2Dialog.show();

        AppHelper.reportToolExportSuccess("格式转换");
    }

    @Override
    public final void onProgress(int i, long j) {
        // Progress is clamped before display. Negatives become 0 and anything above 100 becomes
        // 95, so 120 shows as 95 while 100 stays 100.
        if (i < 0) {
            i = 0;
        } else if (i > 100) {
            i = 95;
        }
        this.dialog.setProgress(i);
    }

    @Override
    public final void onCancel() {
        AppUtils.showToast("已取消");
        this.dialog.dismiss();
    }

    @Override
    public final void onError(String str) {
        this.dialog.dismiss();
        AppUtils.showToast("修改失败：" + str);
    }
}
