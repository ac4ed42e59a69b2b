/*
 * RxJava error callback for DubbingPlayerActivity that prints the received Throwable's stack trace
 * and closes the activity's progress indicator, so the screen is not left waiting.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;

public final class DubbingPlayerErrorConsumer implements io.reactivex.functions.Consumer {

    public final DubbingPlayerActivity activity;

    public DubbingPlayerErrorConsumer(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        activity.dismissProgress();
    }
}
