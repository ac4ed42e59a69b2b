/*
 * Receives the ffmpeg run callbacks of a tool screen and drives its CircleDialog. Progress updates
 * feed the dialog, while finish, cancel and error each dismiss it first. On finish, the export
 * flag chooses between two paths. One shows a success dialog with the saved name, scans the media
 * and reports analytics. The other hands outputPath to the activity's Preview.playAudio.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.AppHelper;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Ends a tool screen's ffmpeg run: closes the progress dialog, then shows where the export went or
 * plays the preview file.
 */
public final class ToolExportSubscriber extends RxFFmpegSubscriber {
    /**
     * The activity passed in must implement this whenever export is false, or onFinish throws
     * ClassCastException.
     */
    public interface Preview {
        void playAudio(String path);
    }

    public final BaseActivity activity;
    public final CircleDialog circleDialog;
    public final boolean export;
    public final String outputName;
    public final String outputPath;
    public final String toolName;
    public final String failText;

    public ToolExportSubscriber(BaseActivity activity, CircleDialog circleDialog, boolean export, String outputName,
                                String outputPath, String toolName, String failText) {
        this.activity = activity;
        this.circleDialog = circleDialog;
        this.export = export;
        this.outputName = outputName;
        this.outputPath = outputPath;
        this.toolName = toolName;
        this.failText = failText;
    }

    @Override
    public void onFinish() {
        circleDialog.dismiss();
        if (export) {
            Remind2Dialog remind2Dialog = new Remind2Dialog(activity);
            remind2Dialog.title = "导出成功";
            // The text is built from outputName alone and does not read outputPath; a name "a"
            // shows 存储卡/Download/0_weipeiyin_mp3/a.mp3.
            remind2Dialog.message = "存储卡/Download/0_weipeiyin_mp3/" + outputName + ".mp3";
            remind2Dialog.setOnClickBottomListener(new RemindDialogCloser(remind2Dialog));
            remind2Dialog.show();
            // FileUtils.scanMedia is given outputPath, not the text shown in the dialog.
            FileUtils.scanMedia(activity, outputPath);
            AppHelper.reportToolExportSuccess(toolName);
        } else {
            ((Preview) activity).playAudio(outputPath);
            AppHelper.reportToolAudioPlay(toolName);
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // Negative values become 0 and anything over 100 shows 95; 130 gives 95, while exactly 100
        // stays 100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }
        circleDialog.setProgress(progress);
    }

    @Override
    public void onCancel() {
        circleDialog.dismiss();
        AppUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        circleDialog.dismiss();
        // failText is a prefix, written directly before the ffmpeg message.
        AppUtils.showToast(failText + message);
    }
}
