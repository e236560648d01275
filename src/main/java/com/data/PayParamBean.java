/*
 * Carries pay parameters as a Serializable holder with three constructors. The no-arg one leaves
 * every field at 0 or null, and setters can fill or change any field afterwards.
 */
package com.data;

import java.io.Serializable;

public class PayParamBean implements Serializable {

    private int vip_type;
    private int pay_type;
    private int app_pay;
    private String token;

    public PayParamBean() {
    }

    /**
     * Leaves vip_type at 0, so a reader cannot tell an omitted vip_type from an explicit 0 without
     * knowing which constructor ran.
     */
    public PayParamBean(int pay_type, int app_pay, String token) {
        this.pay_type = pay_type;
        this.app_pay = app_pay;
        this.token = token;
    }

    public PayParamBean(int vip_type, int pay_type, int app_pay, String token) {
        this.vip_type = vip_type;
        this.pay_type = pay_type;
        this.app_pay = app_pay;
        this.token = token;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getApp_pay() {
        return app_pay;
    }

    public void setApp_pay(int app_pay) {
        this.app_pay = app_pay;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
