// Stand-in for the drama-content SDK's start config.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public static class Builder {
        /**
         * debug is ignored.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}
