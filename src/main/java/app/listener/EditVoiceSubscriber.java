/*
 * Reports an RxFFmpeg run for EditVoiceActivity. Progress values go to its progress dialog.
 * Cancel, error and finish each close that dialog and show a toast. On finish, exportMode decides
 * the next step: 0 plays outputPath, 1 exports, and any other mode stops after the toast.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;

import app.util.AppUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class EditVoiceSubscriber extends RxFFmpegSubscriber {
    public final EditVoiceActivity editVoiceActivity;

    public EditVoiceSubscriber(EditVoiceActivity editVoiceActivity) {
        this.editVoiceActivity = editVoiceActivity;
    }

    @Override
    public final void onCancel() {
        EditVoiceActivity.closeProgressDialog(this.editVoiceActivity);
        AppUtils.showToast("已取消");
    }

    @Override
    public final void onError(String str) {
        EditVoiceActivity.closeProgressDialog(this.editVoiceActivity);
        // The FFmpeg error text is appended to the toast.
        AppUtils.showToast("服务开小差了" + str);
    }

    @Override
    public final void onFinish() {
        EditVoiceActivity.closeProgressDialog(this.editVoiceActivity);
        AppUtils.showToast("合成成功");
        EditVoiceActivity editVoiceActivity = this.editVoiceActivity;
        int mode = editVoiceActivity.exportMode;
        if (mode == 0) {
            String outputPath = editVoiceActivity.outputPath;
            editVoiceActivity.playAudio(outputPath);
        } else if (mode == 1) {
            editVoiceActivity.exportAudio();
        }
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        if (progress >= 0 && progress <= 100) {
            // Only 0–100 is passed on; for example, -1 or 101 is dropped.
            this.editVoiceActivity.progressDialog.setProgress(progress);
        }
    }
}
