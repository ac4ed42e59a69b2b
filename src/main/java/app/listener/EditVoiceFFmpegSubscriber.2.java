package app.listener;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/** Reports the progress and outcome of an FFmpeg run started by EditVoiceActivity. */
public final class EditVoiceFFmpegSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity activity;
    public final String outputPath;

    public EditVoiceFFmpegSubscriber(EditVoiceActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onCancel() {
        AppUtils.showToast("已取消");
        // Cancel and error both hide the progress dialog.
        EditVoiceActivity.hideProgressDialog(this.activity);
    }

    @Override
    public void onError(String str) {
        EditVoiceActivity.hideProgressDialog(this.activity);
        AppUtils.showToast("音频制作出错了！");
    }

    @Override
    public void onFinish() {
        // onFinish leaves the dialog to onAudioMade, which gets the output path.
        this.activity.onAudioMade(this.outputPath);
    }

    @Override
    public void onProgress(int i, long j) {
        // Out-of-range progress values are shown as 90
        if (i > 100 || i < 0) {
            // For example, -5 or 150 show as 90, while 0 and 100 pass through unchanged.
            i = 90;
        }
        this.activity.progressDialog.setProgress(i);
    }
}
