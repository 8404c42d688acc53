/*
 * Bundles four payment-related parameters. Implementing Serializable lets it pass through Java
 * serialization, such as Bundle extras. No serialVersionUID is declared, so one is computed from
 * the class shape, and adding or renaming fields changes it.
 */
package com.caldedor.look.bean;

import java.io.Serializable;

public class PayParamBean implements Serializable {

    private int vip_type;
    private int pay_type;
    private int app_pay;
    private String token;

    public PayParamBean(){

    }
    /**
     * This form leaves vip_type at 0, the value the no-arg constructor leaves in every int field.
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
