/*
 * Error side of the VIP request on MyVipActivity: the throwable's stack trace is printed and the
 * activity's progress dialog is dismissed, with nothing else shown to the user.
 */
package listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

/**
 * VIP request failed: printed, and the progress dialog closes.
 */
public final class ApplyVipErrorConsumer implements Consumer<Throwable> {
    public final MyVipActivity activity;

    public ApplyVipErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.activity.dismissProgress();
    }
}
