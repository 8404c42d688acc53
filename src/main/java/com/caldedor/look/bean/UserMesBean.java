/*
 * Read-only holder for a user's id, token, is_vip flag and vip_end value. UserBiz builds it from
 * stored JSON and saves it back as JSON.
 */
package com.caldedor.look.bean;

public class UserMesBean {

    private String id;
    private String token;
    private int is_vip;
    private String vip_end;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getVip_end() {
        return vip_end;
    }
}
