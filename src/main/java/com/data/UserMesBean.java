/*
 * Gson target that UserBiz stores as JSON. id and token feed the request headers, and vip_end
 * decides isVip.
 */
package com.data;

/**
 * The signed-in user. vip_end is null unless the user is a member.
 */
public class UserMesBean {
    private String id;
    private String token;
    /**
     * Reads 0 when the key is absent.
     */
    private int is_bind_phone;
    private String vip_end;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getIs_bind_phone() {
        return is_bind_phone;
    }

    public String getVip_end() {
        return vip_end;
    }
}
