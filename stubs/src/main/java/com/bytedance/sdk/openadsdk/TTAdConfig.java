// Stand-in for the ByteDance ad SDK's TTAdConfig: built and handed to TTAdSdk.init, nothing read back.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        /**
         * appId and debug are dropped.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
