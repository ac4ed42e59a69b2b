// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, console-only AAR): token result callback.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
