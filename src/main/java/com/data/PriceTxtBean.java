/*
 * Holds the text and numbers for one price option as plain mutable fields with no validation.
 * Prices are Strings, so price and original_price are kept exactly as given and any comparison or
 * discount needs parsing in calling code. is_default, level and is_withhold are plain ints.
 */
package com.data;

public class PriceTxtBean {

    /**
     * Nothing here limits how many options in a list carry a non-zero value; each bean is stored
     * independently.
     */
    private int is_default;//是否默认选择
    private String name;//名字
    private String price;//价格
    private String price_unit;//单位
    /**
     * original_price is independent of price; the class does not require it to be higher, so "30"
     * with price "45" is stored as given.
     */
    private String original_price;//原价
    private int level;
    private String combo_text;

    /**
     * combo_tag, combo_text_unit, pay_button_text, k_pay_text and price_text are free Strings,
     * each set separately; none is built from combo_text, name or price.
     */
    private String combo_tag;
    private String combo_text_unit;
    /**
     * is_withhold is a bare int, so any value, zero or negative included, is stored and read back
     * unchanged.
     */
    private int is_withhold;
    private String pay_button_text;
    private String k_pay_text;

    private String price_text;

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getCombo_text() {
        return combo_text;
    }

    public String getCombo_tag() {
        return combo_tag;
    }

    public void setCombo_tag(String combo_tag) {
        this.combo_tag = combo_tag;
    }

    public void setCombo_text(String combo_text) {
        this.combo_text = combo_text;
    }

    public String getCombo_text_unit() {
        return combo_text_unit;
    }

    public void setCombo_text_unit(String combo_text_unit) {
        this.combo_text_unit = combo_text_unit;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public int getIs_withhold() {
        return is_withhold;
    }

    public void setIs_withhold(int is_withhold) {
        this.is_withhold = is_withhold;
    }

    public String getPay_button_text() {
        return pay_button_text;
    }

    public void setPay_button_text(String pay_button_text) {
        this.pay_button_text = pay_button_text;
    }

    public String getK_pay_text() {
        return k_pay_text;
    }

    public void setK_pay_text(String k_pay_text) {
        this.k_pay_text = k_pay_text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
