/*
 * Gson target for the app config, which UserBiz caches as JSON and returns from getAppInit. Field
 * names must match the JSON keys exactly, since Gson maps by name. A renamed field silently keeps
 * its default.
 */
package com.data;

/**
 * App switches and prices from api/v2/app_config; ints are 1 for on.
 */
public class AppConfigBean {
    /**
     * An absent int key reads as 0, which under the 1-for-on rule means off.
     */
    private int index_pop_status;
    private int is_default;
    private int fee_price_pop;
    private int sub_pop_status;
    private int notice_stauts;
    /**
     * Absent string keys stay null, so callers must check before display.
     */
    private String notice_text;
    private int sub_but_status;
    /**
     * Prices stay as the strings sent, so any arithmetic needs parsing first.
     */
    private String k_price;
    private String vip_price;
    /**
     * Both counts read 0 when the key is absent.
     */
    private int drama_num;
    private int ad_unlock_num;
    private int is_search;
    private String pop_plan;
    private String pop_plan_text;
    private String pay_button_text;

    public int getIndex_pop_status() {
        return index_pop_status;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getFee_price_pop() {
        return fee_price_pop;
    }

    public int getSub_pop_status() {
        return sub_pop_status;
    }

    public int getNotice_stauts() {
        return notice_stauts;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public int getSub_but_status() {
        return sub_but_status;
    }

    public String getK_price() {
        return k_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public int getDrama_num() {
        return drama_num;
    }

    public int getAd_unlock_num() {
        return ad_unlock_num;
    }

    public int getIs_search() {
        return is_search;
    }

    public String getPop_plan() {
        return pop_plan;
    }

    public String getPop_plan_text() {
        return pop_plan_text;
    }

    public String getPay_button_text() {
        return pay_button_text;
    }
}
