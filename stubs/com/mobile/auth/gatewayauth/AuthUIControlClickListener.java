// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, console-only AAR): login page click callback.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
