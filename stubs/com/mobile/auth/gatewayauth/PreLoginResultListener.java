// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, console-only AAR): pre-login callback.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
