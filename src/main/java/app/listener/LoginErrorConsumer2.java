package app.listener;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;

/**
 * Login failure path. It prints the error, hides progress and shows a toast.
 */
public final class LoginErrorConsumer2 implements Consumer {

    public final LoginActivity activity;

    public LoginErrorConsumer2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        activity.dismissProgress();
        AppUtils.showToast("操作失败，请稍后重试");
    }
}
