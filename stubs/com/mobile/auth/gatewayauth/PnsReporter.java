// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, console-only AAR): SDK logger switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
