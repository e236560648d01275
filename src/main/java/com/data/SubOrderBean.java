/*
 * Holds one order summary where every field, including vip_level, order_price and order_status, is
 * a String, unlike the int fields of FindOrderBean.OrderBean, so values are kept as given and
 * numeric use needs parsing.
 */
package com.data;

public class SubOrderBean {

    private String pay_time;
    private String order_no;
    private String vip_level;
    /**
     * A value such as "9.90" stays as text; passing it to Integer.parseInt would throw
     * NumberFormatException.
     */
    private String order_price;
    private String order_status;

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
