package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;

import d8.b_2;

/**
 * On an error, logs it and closes the live-works detail progress.
 */
public final class LiveWorksErrorConsumer implements b_2 {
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
