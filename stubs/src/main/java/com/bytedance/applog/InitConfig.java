// Stand-in for ByteDance AppLog's InitConfig: options are taken and ignored.
package com.bytedance.applog;

/**
 * Every option is dropped, whereas the real InitConfig keeps them for init.
 */
public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setLogEnable(boolean enabled) {
    }

    public void setEnablePlay(boolean enabled) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
