/*
 * Error consumer for OrderLiveActivity requests: it prints the stack trace of the received
 * Throwable and then hides the activity's progress.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;

import io.reactivex.functions.Consumer;

/** Logs an error and hides the progress of OrderLiveActivity. */
public final class OrderLiveErrorCallback implements Consumer {
    public final OrderLiveActivity activity;

    public OrderLiveErrorCallback(OrderLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        // If the received value is not a Throwable, the cast above throws before this line runs,
        // and the progress stays visible.
        activity.dismissProgress();
    }
}
