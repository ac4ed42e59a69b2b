/*
 * Error consumer for VideoWatermarkActivity that prints the Throwable's stack trace and then hides
 * the activity's progress view, so the screen does not stay busy after a failure.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;

public final class VideoWatermarkErrorHandler implements io.reactivex.functions.Consumer {
    public final VideoWatermarkActivity activity;

    public VideoWatermarkErrorHandler(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgress();
    }
}
