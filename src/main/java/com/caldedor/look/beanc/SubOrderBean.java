/*
 * Holds five order summary fields, all as strings, with a getter and setter for each and no logic.
 */
package com.caldedor.look.beanc;

public class SubOrderBean {

    /**
     * Level, price and status are strings, so they must be parsed before arithmetic or numeric
     * ordering; as text "10" sorts before "9".
     */
    private String vip_level;
    private String order_price;
    private String order_status;
    private String pay_time;
    private String order_no;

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
