/*
 * RxJava error handler for AddResourceActivity. Whatever the mode, it prints the throwable's stack
 * trace and dismisses the activity's progress indicator.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;

import io.reactivex.functions.Consumer;

public final class AddResourceErrorConsumer implements Consumer {
    public final AddResourceActivity activity;
    public final int mode;

    public AddResourceErrorConsumer(AddResourceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void accept(Object throwable) {
        switch (mode) {
            case 0:
                ((Throwable) throwable).printStackTrace();
                activity.dismissProgress();
                break;
            default:
                ((Throwable) throwable).printStackTrace();
                activity.dismissProgress();
                break;
        }

    }
}
