/*
 * RxJava error callback for the add-resource screen. It prints the Throwable's stack trace and
 * then dismisses the activity's progress indicator, so the screen stops showing as busy after a
 * failed request.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;

public final class AddResourceErrorConsumer2 implements io.reactivex.functions.Consumer {

    private final AddResourceActivity activity;

    public AddResourceErrorConsumer2(AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ((Throwable) r).printStackTrace();
        activity.dismissProgress();
    }
}
