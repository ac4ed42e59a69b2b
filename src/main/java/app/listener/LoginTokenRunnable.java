/*
 * Applies an auth token result for one of two screens, chosen by kind, reaching each activity
 * through its listener's outer field. Kind 0 clears BindPhoneActivity's pending flag and hides its
 * loading UI. Any other kind parses the token JSON for LoginActivity and, when the token is
 * usable, starts the server request with it.
 */
package app.listener;

import android.app.Dialog;
import android.text.TextUtils;

import app.api.ApiClient;
import com.alibaba.fastjson.JSON;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.mobile.auth.gatewayauth.model.TokenRet;

public final class LoginTokenRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String tokenJson;

    /**
     * target must be a BindPhoneActivity.TokenResultListener2 for kind 0 and a
     * LoginActivity.LoginTokenListener otherwise. tokenJson is read only in the second case.
     */
    public LoginTokenRunnable(Object target, String str, int kind) {
        this.kind = kind;
        this.target = target;
        this.tokenJson = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BindPhoneActivity.TokenResultListener2 bindListener = (BindPhoneActivity.TokenResultListener2) target;
                BindPhoneActivity bindActivity = bindListener.outer;
                bindActivity.isAuthPending = false;
                Dialog progressDialog3 = bindActivity.progressDialog3;
                if (progressDialog3 != null) {
                    progressDialog3.dismiss();
                }
                bindListener.outer.authHelper.hideLoginLoading();
                return;
            }
            default: {
                TokenRet tokenRet = null;
                LoginActivity.LoginTokenListener loginTokenListener = (LoginActivity.LoginTokenListener) target;
                String json = this.tokenJson;
                // isTokenReceived is set before parsing, so it is true even when the JSON is
                // malformed.
                loginTokenListener.outer.isTokenReceived = true;
                Dialog dialog2 = loginTokenListener.outer.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                try {
                    // A parse failure is only printed and leaves tokenRet null, which skips the
                    // rest of this branch.
                    tokenRet = JSON.parseObject(json, TokenRet.class);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                // Processing continues only for a parsed result whose code is not 600001. That
                // code, or a null result, leaves the login page open.
                if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                    loginTokenListener.outer.loginToken = tokenRet.getToken();
                    loginTokenListener.outer.authHelper.quitLoginPage();
                    // An empty token closes the login page without sending any request.
                    if (!TextUtils.isEmpty(loginTokenListener.outer.loginToken)) {
                        LoginActivity loginActivity = loginTokenListener.outer;
                        String token = loginActivity.loginToken;
                        loginActivity.showLoadingDialog("正在处理");
                        // bindWechat is called with "0" and the token, and LoginSuccessConsumer
                        // and LoginErrorConsumer2 handle the reply. The observer is then kept in
                        // disposable.
                        io.reactivex.Observable observable = ApiClient.getInstance().bindWechat("0", token);
                        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new LoginSuccessConsumer(loginActivity), new LoginErrorConsumer2(loginActivity), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        observable.subscribe(observer);
                        loginActivity.disposable = observer;
                    }
                }
                return;
            }
        }
    }
}
