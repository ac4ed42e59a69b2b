/*
 * Handles a Throwable from an export subscription by printing its stack trace and showing the same
 * failure toast as the false-result case. It then hides the activity's progress indicator so the
 * screen is not left blocked.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;

import app.util.AppUtils;

public final class AudioChangeExportErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final AudioChangeActivity activity;

    public AudioChangeExportErrorConsumer(AudioChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppUtils.showToast("导出失败，请稍后再试");
        this.activity.dismissProgress();
    }
}
