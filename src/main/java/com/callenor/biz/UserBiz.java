/*
 * Keeps one shared holder for the user and the app config. Each getter fills its field lazily from
 * JSON in KVUtils on first use, and each save writes both memory and storage. getUid and getToken
 * turn a missing user or field into "", which HeaderInterceptor sends as header values. isVip
 * depends only on vip_end being non-empty.
 */
package com.callenor.biz;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.callenor.manage.InformationGatheringManage;
import com.data.AppConfigBean;
import com.data.UserMesBean;
import com.up.constant.MMKVConstant;
import com.up.util.KVUtils;

/**
 * The signed-in user and the app config, kept in memory and in KVUtils so they survive restarts.
 */
public class UserBiz {
    /**
     * Created eagerly; every caller shares its cached beans.
     */
    private static final UserBiz INSTANCE = new UserBiz();

    private UserMesBean userMes;
    private AppConfigBean appInit;

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    public UserMesBean getUserMes() {
        // A null field is read from storage again on every call until something is saved, so an
        // absent key costs a KV read each time.
        if (userMes == null) {
            userMes = read(MMKVConstant.USER_MES, UserMesBean.class);
        }
        return userMes;
    }

    public void saveUserMes(UserMesBean bean) {
        // The memory copy is set first, so later gets in this process return bean without reading
        // storage.
        userMes = bean;
        KVUtils.get().putString(MMKVConstant.USER_MES, GsonUtils.toJson(bean));
    }

    public AppConfigBean getAppInit() {
        if (appInit == null) {
            appInit = read(MMKVConstant.APP_INIT_BEAN, AppConfigBean.class);
        }
        return appInit;
    }

    public void saveAppInit(AppConfigBean bean) {
        appInit = bean;
        KVUtils.get().putString(MMKVConstant.APP_INIT_BEAN, GsonUtils.toJson(bean));
    }

    /**
     * The user's id, "" before the user is known.
     */
    public String getUid() {
        UserMesBean bean = getUserMes();
        // For example, a stored user whose id is null yields "" here, never null.
        return bean == null || bean.getId() == null ? "" : bean.getId();
    }

    public String getToken() {
        UserMesBean bean = getUserMes();
        return bean == null || bean.getToken() == null ? "" : bean.getToken();
    }

    /**
     * A member has a vip_end date; the server leaves it out for everyone else.
     */
    public boolean isVip() {
        UserMesBean bean = getUserMes();
        // An empty vip_end counts as non-member, the same as a missing one.
        return bean != null && !TextUtils.isEmpty(bean.getVip_end());
    }

    /**
     * Reports a user action to the statistics endpoint.
     */
    public void ig(String pagename, String type, String event_name, String event_content) {
        InformationGatheringManage.ig(pagename, type, event_name, event_content);
    }

    private static <T> T read(String key, Class<T> type) {
        String json = KVUtils.get().getString(key);
        // An absent or empty stored value gives null without trying to parse it.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
    }
}
