/*
 * Error side of the live work submission on AddResourceActivity: the stack trace is printed and
 * the activity's progress dialog is dismissed, with nothing else shown to the user.
 */
package listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;

import io.reactivex.functions.Consumer;

/**
 * Live work submit failed: printed, and the progress dialog closes.
 */
public final class SubmitErrorConsumer implements Consumer<Throwable> {
    public final AddResourceActivity activity;

    public SubmitErrorConsumer(AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.activity.dismissProgress();
    }
}
