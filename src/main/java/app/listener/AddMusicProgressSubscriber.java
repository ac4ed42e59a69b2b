/*
 * Tracks one RxFFmpeg run on the add-music screen and reports its progress to the activity's
 * progressDialog2. Cancel and error both close the progress and show a toast; the error toast
 * carries the error text. Finish hands the stored source path, target path, title and duration to
 * activity.cutBgMusic for the next step. The four values are fixed at construction and are read
 * only in onFinish.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class AddMusicProgressSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicActivity activity;
    public final String sourcePath;
    public final String targetPath;
    public final String title;
    public final int duration;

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

    @Override
    public final void onFinish() {
        this.activity.cutBgMusic(this.sourcePath, this.targetPath, this.title, this.duration);
    }

    @Override
    public final void onProgress(int i, long j) {
        // Progress is held to 0..95, so this stage never fills the bar. For example, -3 shows 0,
        // 40 shows 40 and 120 shows 95.
        int clamp;
        if (i < 0) {
            clamp = 0;
        } else {
            clamp = i > 95 ? 95 : i;
        }
        this.activity.progressDialog2.setProgress(clamp);
    }

    public AddMusicProgressSubscriber(
            AudioAddMusicActivity audioAddMusicActivity,
            String str,
            String str2,
            String str3,
            int i) {
        this.activity = audioAddMusicActivity;
        this.sourcePath = str;
        this.targetPath = str2;
        this.title = str3;
        this.duration = i;
    }
}
