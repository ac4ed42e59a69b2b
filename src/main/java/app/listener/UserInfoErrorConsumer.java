/*
 * RxJava error callback for the user info screen. It prints the Throwable's stack trace and
 * dismisses the activity's progress indicator.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.UserInfoActivity;

public final class UserInfoErrorConsumer implements io.reactivex.functions.Consumer {

    private final UserInfoActivity activity;

    public UserInfoErrorConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ((Throwable) r).printStackTrace();
        activity.dismissProgress();
    }
}
