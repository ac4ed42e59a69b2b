package app.listener;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * position is added to startTime to give the end time for the next processAudio step.
 */
public final class EditVoiceFfmpegSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    public final int position;

    public EditVoiceFfmpegSubscriber(EditVoiceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFinish() {
        // Runs the next step on finish. E.g. startTime 10 and position 5 pass "10" and "15".
        activity.processAudio(activity.audioPath, activity.outputPath, String.valueOf(activity.startTime), String.valueOf(activity.startTime + position), activity.outputName);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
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
        EditVoiceActivity.dismissLoading(activity);
        AppUtils.showToast("已取消");
    }

    @Override
    public void onError(String message) {
        EditVoiceActivity.dismissLoading(activity);
        AppUtils.showToast("服务开小差了"+message);
    }
}
