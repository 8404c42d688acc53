/*
 * Wraps a single pay_form string with a getter and setter and nothing else.
 */
package com.caldedor.look.beanc;

public class BuyVipBean {

    private String pay_form;

    public String getPay_form() {
        return pay_form;
    }

    public void setPay_form(String pay_form) {
        this.pay_form = pay_form;
    }
}
