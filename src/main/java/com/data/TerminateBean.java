/*
 * Holds a set of display texts and int settings as plain mutable fields, each with a getter and
 * setter that store and return values unchanged.
 */
package com.data;

public class TerminateBean {
    private String vip_text;
    private int vip_level;
    private String show_text;
    private String click_text;
    /**
     * is_pop and is_vip_pop are separate ints; setting one does not affect the other, and neither
     * is limited to 0 or 1.
     */
    private int is_pop;
    /**
     * icon_time is an int with no unit given in this code; zero and negative values are stored as
     * given.
     */
    private int icon_time;
    private int is_vip_pop;
    /**
     * vip_price is a String, so it keeps whatever formatting it was given and is not checked to be
     * numeric.
     */
    private String vip_price;
    private String vip_up_text;
    private String vip_dow_text;

    public String getVip_text() {
        return vip_text;
    }

    public void setVip_text(String vip_text) {
        this.vip_text = vip_text;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public String getClick_text() {
        return click_text;
    }

    public void setClick_text(String click_text) {
        this.click_text = click_text;
    }

    public int getIs_pop() {
        return is_pop;
    }

    public void setIs_pop(int is_pop) {
        this.is_pop = is_pop;
    }

    public int getIcon_time() {
        return icon_time;
    }

    public void setIcon_time(int icon_time) {
        this.icon_time = icon_time;
    }

    public int getIs_vip_pop() {
        return is_vip_pop;
    }

    public void setIs_vip_pop(int is_vip_pop) {
        this.is_vip_pop = is_vip_pop;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getVip_up_text() {
        return vip_up_text;
    }

    public void setVip_up_text(String vip_up_text) {
        this.vip_up_text = vip_up_text;
    }

    public String getVip_dow_text() {
        return vip_dow_text;
    }

    public void setVip_dow_text(String vip_dow_text) {
        this.vip_dow_text = vip_dow_text;
    }
}
