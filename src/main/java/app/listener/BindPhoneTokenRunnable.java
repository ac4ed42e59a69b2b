/*
 * Runs after BindPhoneActivity's token listener fires. It clears the activity's pending flag and
 * third progress dialog, then parses the one-click token JSON with fastjson. For any code but
 * 600001 it closes the login page, and when a token is present it starts the bind request. Results
 * and errors go to BindPhoneResultConsumer and BindPhoneErrorConsumer through one LambdaObserver,
 * which the activity keeps as its disposable.
 */
package app.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.mobile.auth.gatewayauth.model.TokenRet;

import app.api.ApiClient;
import app.listener.BindPhoneErrorConsumer;
import app.listener.BindPhoneResultConsumer;

/**
 * UI-thread task: id 1 takes the one-click login token of BindPhoneActivity and binds the phone
 * with it, like LoginTokenRunnable does for the login screen.
 */
public final class BindPhoneTokenRunnable implements Runnable {
    /**
     * Cast to BindPhoneActivity.TokenResultListener2 in run, so any other object throws
     * ClassCastException there.
     */
    public final Object target;
    public final String tokenJson;
    public final int id;

    public BindPhoneTokenRunnable(Object target, String tokenJson, int id) {
        this.target = target;
        this.tokenJson = tokenJson;
        this.id = id;
    }

    @Override
    public final void run() {
        BindPhoneActivity activity = ((BindPhoneActivity.TokenResultListener2) target).outer;
        activity.isAuthPending = false;
        if (activity.progressDialog3 != null) {
            activity.progressDialog3.dismiss();
        }
        TokenRet tokenRet = null;
        try {
            // Malformed JSON leaves tokenRet null, so nothing below runs and the login page stays
            // open.
            tokenRet = JSON.parseObject(tokenJson, TokenRet.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "600001" only reports that the login page was shown; it carries no token.
        if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
            String token = tokenRet.getToken();
            // The page is closed for every code other than 600001, even when the token then turns
            // out empty.
            activity.authHelper.quitLoginPage();
            if (!TextUtils.isEmpty(token)) {
                activity.showProgress("正在处理");
                io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(
                        new BindPhoneResultConsumer(activity), new BindPhoneErrorConsumer(activity),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                ApiClient.getInstance().bindWechat("1", token).subscribe(observer);
                // Stored after subscribe so the activity can dispose the pending bind request.
                activity.disposable = observer;
            }
        }
    }
}
