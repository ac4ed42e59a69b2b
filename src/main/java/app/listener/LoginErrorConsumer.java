/*
 * Handles an Rx error for LoginActivity by printing the throwable's stack trace and dismissing the
 * screen's progress.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;

public final class LoginErrorConsumer implements io.reactivex.functions.Consumer {
    public final LoginActivity loginActivity;

    public LoginErrorConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.loginActivity.dismissProgress();
    }
}
