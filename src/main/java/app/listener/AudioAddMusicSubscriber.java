/*
 * Receives progress and outcome callbacks from an RxFFmpeg run for AudioAddMusicActivity and
 * reflects them on that screen. Cancel, error and finish each dismiss the progress dialog first.
 * onFinish then branches on the activity's exportMode: 0 plays the temporary output, and 1 shows
 * an export-success dialog with the saved path. Each of those two branches reports its own event.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;

import app.util.AppUtils;
import app.util.AppHelper;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class AudioAddMusicSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicActivity audioAddMusicActivity;

    public AudioAddMusicSubscriber(AudioAddMusicActivity audioAddMusicActivity) {
        this.audioAddMusicActivity = audioAddMusicActivity;
    }

    @Override
    public final void onCancel() {
        AudioAddMusicActivity.dismissProgress(audioAddMusicActivity);
        AppUtils.showToast("已取消");
    }

    @Override
    public final void onError(String str) {
        AudioAddMusicActivity.dismissProgress(audioAddMusicActivity);
        // The FFmpeg error text is appended directly to the toast message.
        AppUtils.showToast("服务开小差了" + str);
    }

    @Override
    public final void onFinish() {
        AudioAddMusicActivity.dismissProgress(audioAddMusicActivity);
        AudioAddMusicActivity audioAddMusicActivity = this.audioAddMusicActivity;
        // Modes other than 0 and 1 stop after the progress is dismissed, with no playback, dialog
        // or report.
        int mode = audioAddMusicActivity.exportMode;
        if (mode == 0) {
            String outputPath = audioAddMusicActivity.tempOutputPath;
            audioAddMusicActivity.playMusic(outputPath);
            AppHelper.reportToolAudioPlay("加背景音");
        } else if (mode == 1) {
            // The path is built from outputName, for example outputName "a" gives
            // ".../0_weipeiyin_mp3/a.mp3"; here it is only displayed as the dialog message.
            String savedPath = "存储卡/Download/0_weipeiyin_mp3/" + this.audioAddMusicActivity.outputName + ".mp3";
            AudioAddMusicActivity audioAddMusicActivity2 = this.audioAddMusicActivity;
            Remind2Dialog remind2Dialog = new Remind2Dialog(audioAddMusicActivity2);
            remind2Dialog.title = "导出成功";
            remind2Dialog.message = savedPath;
            remind2Dialog.setOnClickBottomListener(new Remind2DialogListener3(remind2Dialog));
            remind2Dialog.show();
            AppHelper.reportToolExportSuccess("加背景音");
        }
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Values outside 0–100, such as -1, are ignored, so the dialog never receives them.
        if (progress >= 0 && progress <= 100) {
            this.audioAddMusicActivity.progressDialog2.setProgress(progress);
        }
    }
}
