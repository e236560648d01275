/*
 * Holds the fixed web addresses the app opens: privacy policies, service terms, membership terms,
 * price list, refund feedback and contact page. Every member is a public static final String, so
 * the class is only a namespace with no state that changes. XgAppUtils returns URL_TERMS from
 * getUserAgreementUrl and falls back to URL_PRIVACY in getPrivacyUrl. The price-list address
 * carries the app name as its name query value, and the contact address carries the version name
 * and version code.
 */
package com.lb.project.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Static values are built once at class load, including the app name and version. URL_LXWM ends
 * with "uid=" for the caller to add the current uid. URL_PRIVACY is the fallback when the app name matches no
 * BasicInformation entry.
 */
public final class UrlConfig {

    /**
     * 隐私协议
     */
    public static final String URL_PRIVACY = "https://h5.drama.example/agreementPrivacy.html";
    /**
     * Each of these numbered privacy addresses also appears as a BasicInformation entry, and
     * getPrivacyUrl reads BasicInformation. Changing a value here therefore does not change what
     * that lookup returns.
     */
    public static final String URL_PRIVACY_1601 = "https://h5.drama.example/Privacy_ttz_sc_1601.html";
    public static final String URL_PRIVACY_1604 = "https://h5.drama.example/Privacy_ttz_sc_1604.html";
    public static final String URL_PRIVACY_1001 = "https://h5.drama.example/Privacy_dxdj.html";
    public static final String URL_PRIVACY_2601 = "http://video.drama.example/video/agreementPrivacy-j1.html";
    public static final String URL_PRIVACY_1201 = "https://h5.drama.example/Privacy_kkdj.html";
    public static final String URL_PRIVACY_1801 = "https://h5.drama.example/Privacy_yddj.html";
    /**
     * Same address as URL_PRIVACY_1801, just as URL_PRIVACY_1501 and URL_PRIVACY_1701 share one.
     * Editing one of a pair leaves the other unchanged.
     */
    public static final String URL_PRIVACY_1401 = "https://h5.drama.example/Privacy_yddj.html";
    public static final String URL_PRIVACY_190101 = "https://h5.drama.example/Privacy_ttz_sc_190101.html";
    public static final String URL_PRIVACY_1501 = "https://h5.drama.example/Privacy_xhdj.html";
    public static final String URL_PRIVACY_1701 = "https://h5.drama.example/Privacy_xhdj.html";
    public static final String URL_PRIVACY_2201 = "https://h5.drama.example/Privacy_ttz_sc_2201.html";
    public static final String URL_PRIVACY_210101 = "https://h5.drama.example/Privacy_ttz_sc_210101.html";
    public static final String URL_PRIVACY_2301 = "https://h5.drama.example/Privacy_ttz_sc_2301.html";
    public static final String URL_PRIVACY_2401 = "https://h5.drama.example/Privacy_ttz_sc_2401.html";
    /**
     * 服务协议
     */
    public static final String URL_TERMS = "https://h5.drama.example/agreementPrivacy_1604.html";
    /**
     * 会员协议
     */
    public static final String URL_VIP_TXT = "https://h5.drama.example/duanju_vip_pr2.html";

    /**
     * 价格表
     */
    public static final String URL_PRICE_TXT = "https://h5.drama.example/duanju_vip_pr1.html?name=" + AppUtils.getAppName();

    /**
     * 退款反馈
     */
    public static final String URL_BACK = "https://h5.drama.example/feedback.html";
    /**
     * 联系我们
     */
    public static final String URL_LXWM = "https://pay.service.example/refundback?version-name=" + AppUtils.getAppVersionName() + "&version-no="
            + AppUtils.getAppVersionCode() + "&product-id=0001&uid=";
}
