// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, console-only AAR). The carrier sign-in service
// is not rebuilt: the environment check fails and every token or pre-login request answers through the listeners
// that one-click login is not available here (code 600007, no SIM), so the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    static final String UNAVAILABLE = "600007";
    static final String UNAVAILABLE_RET = "{\"code\":\"" + UNAVAILABLE + "\",\"msg\":\"one-click login not available\"}";

    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    public String sdkInfo;
    public AuthUIConfig authUIConfig;
    public AuthUIControlClickListener uiClickListener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preLoginListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                preLoginListener.onTokenFailed("", UNAVAILABLE_RET);
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(UNAVAILABLE_RET);
                }
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
