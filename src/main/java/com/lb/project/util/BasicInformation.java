/*
 * Maps each app display name to the privacy-policy address for that app. XgAppUtils.getPrivacyUrl
 * walks values() in declaration order and returns the address of the first entry whose name equals
 * the running app's name exactly.
 */
package com.lb.project.util;

public enum BasicInformation {
    /**
     * Several entries share one address (YQZ and XH, YD and AK), which is allowed because lookup
     * goes by name; two entries with the same name would make the later one unreachable.
     */
    DX("大象短剧","https://h5.drama.example/Privacy_dxdj.html"),
    TD("土豆短剧","http://video.drama.example/video/agreementPrivacy-j1.html"),
    KK("看看短剧","https://h5.drama.example/Privacy_kkdj.html"),
    YD("云朵短剧","https://h5.drama.example/Privacy_yddj.html"),
    YQZ("一起追短剧","https://h5.drama.example/Privacy_xhdj.html"),
    TDJC("土豆剧场","https://h5.drama.example/Privacy_ttz_sc_1604.html"),
    YG("阳光短剧","https://h5.drama.example/Privacy_ttz_sc_1601.html"),
    XH("星河短剧","https://h5.drama.example/Privacy_xhdj.html"),
    AK("爱看短剧","https://h5.drama.example/Privacy_yddj.html"),
    TK("天空短剧","https://h5.drama.example/Privacy_ttz_sc_190101.html"),
    LK("来看短剧","https://h5.drama.example/Privacy_ttz_sc_2201.html"),
    TTZ("天天追短剧","https://h5.drama.example/Privacy_ttz_sc_210101.html"),
    XGDJ("小狗短剧","https://h5.drama.example/Privacy_ttz_sc_2301.html"),
    XMDJ("小猫短剧","https://h5.drama.example/Privacy_ttz_sc_2401.html"),
    ;

    private String app_name;
    private String privacy_url;

    BasicInformation(String app_name, String privacy_url) {
        this.app_name = app_name;
        this.privacy_url = privacy_url;
    }

    /**
     * The value is compared with equals, so it must match the installed app name character for
     * character.
     */
    public String getAppName() {
        return app_name;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }
}
