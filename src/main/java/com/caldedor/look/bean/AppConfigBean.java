/*
 * Holds one app configuration record as plain fields with getters and setters and no logic of its
 * own. The fields are unannotated and snake_case, so anything that binds them by name depends on
 * these exact spellings. Until set, int fields read 0 and String fields read null.
 */
package com.caldedor.look.bean;

public class AppConfigBean {

    private int id;
    private String version_no;
    private String channel;
    private String notice_text;
    private String k_text;
    /**
     * The int status and pop fields default to 0 when never set, so a reader cannot tell a missing
     * value from an explicit 0.
     */
    private int k_text_status;
    private int index_pop_status;
    private int notice_stauts;
    /**
     * is_default is an int, not a boolean, so callers compare it against a number.
     */
    private int is_default;
    /**
     * created_at and updated_at are kept as raw strings; any date parsing is left to callers.
     */
    private String created_at;
    private String updated_at;
    private int sub_but_status;
    private int sub_pop_status;

    /**
     * drama_num reads 0 when unset, like the other int fields.
     */
    private int drama_num;
    /**
     * k_price and vip_price are strings, so numeric use needs parsing by the caller. Both stay
     * null when unset.
     */
    private String k_price;
    private String vip_price;
    /**
     * fee_price_pop is an int flag like the other pop fields, with a getter and setter at the top
     * of the class.
     */
    private int fee_price_pop;

    public int getFee_price_pop() {
        return fee_price_pop;
    }

    public void setFee_price_pop(int fee_price_pop) {
        this.fee_price_pop = fee_price_pop;
    }

    public String getK_price() {
        return k_price;
    }

    public void setK_price(String k_price) {
        this.k_price = k_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public int getDrama_num() {
        return drama_num;
    }

    public void setDrama_num(int drama_num) {
        this.drama_num = drama_num;
    }

    public int getSub_pop_status() {
        return sub_pop_status;
    }

    public void setSub_pop_status(int sub_pop_status) {
        this.sub_pop_status = sub_pop_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getK_text() {
        return k_text;
    }

    public void setK_text(String k_text) {
        this.k_text = k_text;
    }

    public int getK_text_status() {
        return k_text_status;
    }

    public void setK_text_status(int k_text_status) {
        this.k_text_status = k_text_status;
    }

    public int getIndex_pop_status() {
        return index_pop_status;
    }

    public void setIndex_pop_status(int index_pop_status) {
        this.index_pop_status = index_pop_status;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public int getNotice_stauts() {
        return notice_stauts;
    }

    public void setNotice_stauts(int notice_stauts) {
        this.notice_stauts = notice_stauts;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getSub_but_status() {
        return sub_but_status;
    }

    public void setSub_but_status(int sub_but_status) {
        this.sub_but_status = sub_but_status;
    }
}
