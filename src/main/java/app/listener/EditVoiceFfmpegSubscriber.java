package app.listener;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Reports the progress and outcome of an FFmpeg run started by EditVoiceActivity. Built with a
 * position, position is added to startTime to give the end time for the next processAudio step;
 * built with an outputPath, the finished audio goes to onAudioMade.
 */
public final class EditVoiceFfmpegSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    public final int position;
    public final String outputPath;

    public EditVoiceFfmpegSubscriber(EditVoiceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        this.outputPath = null;
    }

    public EditVoiceFfmpegSubscriber(EditVoiceActivity activity, String outputPath) {
        this.activity = activity;
        this.position = 0;
        this.outputPath = outputPath;
    }

    @Override
    public void onFinish() {
        if (this.outputPath != null) {
            // onFinish leaves the dialog to onAudioMade, which gets the output path.
            this.activity.onAudioMade(this.outputPath);
            return;
        }
        // Runs the next step on finish. E.g. startTime 10 and position 5 pass "10" and "15".
        activity.processAudio(activity.audioPath, activity.outputPath, String.valueOf(activity.startTime), String.valueOf(activity.startTime + position), activity.outputName);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (this.outputPath != null) {
            // Out-of-range progress values are shown as 90
            if (progress > 100 || progress < 0) {
                // For example, -5 or 150 show as 90, while 0 and 100 pass through unchanged.
                progress = 90;
            }
            this.activity.progressDialog.setProgress(progress);
            return;
        }
        // Clamps the bar: negatives become 0, and values over 100 show 95 rather than 100.
        if (progress < 0){
            progress = 0;
        }else if (progress > 100){
            progress = 95;
        }
        activity.progressDialog.setProgress(progress);
    }

    @Override
    public void onCancel() {
        if (this.outputPath != null) {
            AppUtils.showToast("已取消");
            // Cancel and error both hide the progress dialog.
            EditVoiceActivity.hideProgressDialog(this.activity);
            return;
        }
        EditVoiceActivity.dismissLoading(activity);
        AppUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        if (this.outputPath != null) {
            EditVoiceActivity.hideProgressDialog(this.activity);
            AppUtils.showToast("音频制作出错了！");
            return;
        }
        EditVoiceActivity.dismissLoading(activity);
        AppUtils.showToast("服务开小差了"+message);
    }
}
