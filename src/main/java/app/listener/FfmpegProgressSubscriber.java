/*
 * Drives the first FFmpeg pass of AudioAddMusicActivity and sends its progress to progressDialog2.
 * On finish it starts mixAudio with the activity's background and anchor volumes and its delay.
 * Cancel and error both close the progress view and show a toast.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Progress subscriber for the first FFmpeg step. When it finishes, it hands its output and temp
 * paths to mixAudio.
 */
public final class FfmpegProgressSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicActivity activity;
    public final String outputPath;
    public final String tempPath;

    public FfmpegProgressSubscriber(AudioAddMusicActivity activity, String str, String str2) {
        this.activity = activity;
        this.outputPath = str;
        this.tempPath = str2;
    }

    @Override
    public final void onFinish() {
        // An exportMode of 0 writes the mix to tempOutputPath, and any other mode writes it to the
        // activity's outputPath. textDelay is multiplied by 1000, so 2 becomes 2000.
        if (this.activity.exportMode == 0) {
            AudioAddMusicActivity.mixAudio(this.activity, this.outputPath, this.tempPath, this.activity.tempOutputPath, this.activity.bgVolume, this.activity.anchorVolume,
                    this.activity.textDelay * 1000);
        } else {
            AudioAddMusicActivity.mixAudio(this.activity, this.outputPath, this.tempPath, this.activity.outputPath, this.activity.bgVolume, this.activity.anchorVolume,
                    this.activity.textDelay * 1000);
        }
    }

    @Override
    public final void onProgress(int i, long j) {
        // Unlike ConvertProgressSubscriber, a negative value also becomes 95 here, so both -1 and
        // 150 display as 95.
        if (i > 100 || i < 0) {
            i = 95;
        }
        this.activity.progressDialog2.setProgress(i);
    }

    @Override
    public final void onCancel() {
        AudioAddMusicActivity.dismissProgress(this.activity);
        AppUtils.showToast("已取消");
    }

    @Override
    public final void onError(String str) {
        AudioAddMusicActivity.dismissProgress(this.activity);
        AppUtils.showToast("服务开小差了" + str);
    }
}
