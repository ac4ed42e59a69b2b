/*
 * Error handler for a pay-live request: it prints the throwable's stack trace and closes the
 * activity's progress, with no user message.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.PayLiveActivity;

import io.reactivex.functions.Consumer;

public final class PayLiveErrorConsumer implements Consumer {
    public final PayLiveActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgress();
    }

    public PayLiveErrorConsumer(PayLiveActivity payLiveActivity) {
        this.activity = payLiveActivity;
    }
}
