/*
 * Gson target for the ad configuration; there are no setters, so values come only from
 * deserialization.
 */
package com.data;

/**
 * Ad unit ids; gromore holds the ids used with the ad SDK.
 */
public class AdConfigBean {
    /**
     * Null when the JSON has no gromore object.
     */
    private ToponBean gromore;

    public ToponBean getGromore() {
        return gromore;
    }

    public static class ToponBean {
        /**
         * TTAdManagerHolder passes app_id when it starts the ad SDK; each of the other ids selects
         * the slot for one ad format, and a null or empty id makes the splash, interstitial and
         * reward code skip loading.
         */
        private String app_id;
        private String splashAdId;
        private String rewardedAdId;
        private String interstitialAdId;
        private String bannerAdId;
        private String drawAdId;

        public String getApp_id() {
            return app_id;
        }

        public String getSplashAdId() {
            return splashAdId;
        }

        public String getRewardedAdId() {
            return rewardedAdId;
        }

        public String getInterstitialAdId() {
            return interstitialAdId;
        }

        public String getBannerAdId() {
            return bannerAdId;
        }

        public String getDrawAdId() {
            return drawAdId;
        }
    }
}
