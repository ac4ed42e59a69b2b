/*
 * RxJava error callback for the login screen: prints the Throwable's stack trace, hides the
 * loading indicator and shows a generic failure toast, leaving the screen open to try again.
 */
package app.listener;

import app.util.AppUtils;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;

public final class LoginErrorConsumer3 implements io.reactivex.functions.Consumer {

    public final LoginActivity activity;

    public LoginErrorConsumer3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        activity.hideLoading();
        AppUtils.showToast("操作失败，请稍后重试");
    }
}
