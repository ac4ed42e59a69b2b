/*
 * Follows the first FFmpeg run on the add-music screen. When that run finishes, it starts a second
 * run that applies a time-dependent volume filter to the cut background music. Only the duration
 * is stored at construction; the paths, delay, volume and music path are read from the activity at
 * finish time. The second run reports to an FfmpegProgressSubscriber, and cancelling the progress
 * dialog then goes to an ExportCancelListener.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

import app.util.AppUtils;
import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class BackgroundMusicSubscriber extends RxFFmpegSubscriber {
    public final AudioAddMusicActivity activity;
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
        AudioAddMusicActivity audioAddMusicActivity = this.activity;
        String str = audioAddMusicActivity.cutBgMusicPath;
        String str2 = audioAddMusicActivity.fadeBgMusicPath;
        String str3 = String.valueOf(audioAddMusicActivity.textDelay);
        // The filter window ends at textDelay combined with this subscriber's duration, and starts
        // at textDelay.
        String str4 =
                String.valueOf(
                        audioAddMusicActivity.textDelay + this.duration);
        String str5 = audioAddMusicActivity.musicPath;
        audioAddMusicActivity.showProgress("背景音乐制作中");
        RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
        // Background music plays at a fifth of its volume between the two times
        String sb =
                "volume='if(between(t, " + str3 + "," + str4 + "), "
                        + audioAddMusicActivity.bgVolume / 5.0d + ", "
                        + audioAddMusicActivity.bgVolume + ")':eval=frame";
        // -y lets FFmpeg overwrite any existing file at fadeBgMusicPath without asking.
        rxFFmpegCommandList.append("-y");
        rxFFmpegCommandList.append("-i");
        rxFFmpegCommandList.append(str);
        rxFFmpegCommandList.append("-af");
        rxFFmpegCommandList.append(sb);
        rxFFmpegCommandList.append(str2);
        // For a bgVolume of 1.0, the built filter uses 0.2 inside the window and 1.0 outside it.
        String[] build = rxFFmpegCommandList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(build)
                .subscribe(new FfmpegProgressSubscriber(audioAddMusicActivity, str2, str5));
        // The listener is set after subscribing, and it replaces whatever cancel listener the
        // dialog had before.
        audioAddMusicActivity.progressDialog2.setOnCancelListener(new ExportCancelListener());
    }

    @Override
    public final void onProgress(int i, long j) {
        int clamp;
        if (i < 0) {
            clamp = 0;
        } else {
            // Negative values show 0 and values above 100 show 95, while 0..100 pass unchanged. So
            // 100 itself can appear here.
            clamp = i > 100 ? 95 : i;
        }
        this.activity.progressDialog2.setProgress(clamp);
    }

    public BackgroundMusicSubscriber(
            AudioAddMusicActivity audioAddMusicActivity, int i) {
        this.activity = audioAddMusicActivity;
        this.duration = i;
    }
}
