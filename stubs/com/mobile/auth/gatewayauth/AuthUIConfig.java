// Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, console-only AAR): login page settings.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public boolean privacyState;

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
