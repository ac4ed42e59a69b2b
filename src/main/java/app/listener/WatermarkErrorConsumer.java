/*
 * Handles a failed VideoWatermarkActivity download by printing the error, showing a
 * download-failed toast and then dismissing the activity's progress.
 */
package app.listener;

import io.reactivex.functions.Consumer;
import app.util.AppUtils;

import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;

public final class WatermarkErrorConsumer implements Consumer {

    public final VideoWatermarkActivity activity;

    public WatermarkErrorConsumer(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        AppUtils.showToast("下载失败，请稍后再试");
        activity.dismissProgress();
    }
}
