// Stand-in for the Pangle ad SDK (an ad service, not served here): it starts and serves no ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder coppa(int coppa) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
