/*
 * Error handler for a request on the live-works detail screen: it prints the throwable's stack
 * trace and closes the activity's progress, with nothing shown to the user.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;

import io.reactivex.functions.Consumer;

public final class LiveWorksErrorConsumer implements Consumer {
    public final LiveWorksDetailActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgress();
    }

    public LiveWorksErrorConsumer(LiveWorksDetailActivity liveWorksDetailActivity) {
        this.activity = liveWorksDetailActivity;
    }
}
