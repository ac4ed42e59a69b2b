/*
 * RxJava error callback for the live-work detail screen. It prints the Throwable's stack trace and
 * dismisses the activity's progress indicator, leaving the screen open.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;

public final class LiveWorkErrorConsumer implements io.reactivex.functions.Consumer {

    private final LiveWorksDetailActivity activity;

    public LiveWorkErrorConsumer(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ((Throwable) r).printStackTrace();
        activity.dismissProgress();
    }
}
