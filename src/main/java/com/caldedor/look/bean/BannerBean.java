/*
 * Carries one banner or list entry as plain fields with getters and setters and no logic of its
 * own. It mixes image strings, script and display metadata, int flags and counters, and several
 * fields typed as Object. Every getter returns its field unchanged, so defaults and type checks
 * are the caller's job.
 */
package com.caldedor.look.bean;

public class BannerBean {

    private int id;
    private String banner_img;
    /**
     * pop_img is separate from banner_img. Each getter returns only its own field, with no
     * fallback to the other or to coverImage.
     */
    private String pop_img;
    /**
     * These single-letter fields are plain values: the ints read 0 and d reads null until set.
     */
    private int a;
    private int b;
    private int c;
    private String d;
    private int e;
    private String coverImage;
    /**
     * createTime is an int and reads 0 when unset.
     */
    private int createTime;
    private String desc;
    private int index;
    private String scriptAuthor;
    private String scriptName;
    private int status;
    private String title;
    /**
     * total and show_total are separate ints; no setter keeps them in step with each other.
     */
    private int total;
    private int type_id;
    private int from_type;
    /**
     * Object-typed fields hold whatever value was assigned, null included. Readers must check the
     * runtime type (for example Number versus String) before casting, since a direct cast can
     * throw ClassCastException.
     */
    private Object update_time;
    private Object sort;
    /**
     * is_vip, is_show and is_rank are ints rather than booleans and read 0 when never set.
     */
    private int is_vip;
    private int is_show;
    private int show_total;
    private Object sort_vip;
    private Object is_recommend;
    private Object is_banner;
    private int is_rank;
    private Object rank_sort;
    private Object banner_sort;
    /**
     * type is a String while type_id is an int. They are independent fields, and neither setter
     * updates the other.
     */
    private String type;

    public String getPop_img() {
        return pop_img;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getScriptAuthor() {
        return scriptAuthor;
    }

    public void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getShow_total() {
        return show_total;
    }

    public void setShow_total(int show_total) {
        this.show_total = show_total;
    }

    public Object getSort_vip() {
        return sort_vip;
    }

    public void setSort_vip(Object sort_vip) {
        this.sort_vip = sort_vip;
    }

    public Object getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(Object is_recommend) {
        this.is_recommend = is_recommend;
    }

    public Object getIs_banner() {
        return is_banner;
    }

    public void setIs_banner(Object is_banner) {
        this.is_banner = is_banner;
    }

    public int getIs_rank() {
        return is_rank;
    }

    public void setIs_rank(int is_rank) {
        this.is_rank = is_rank;
    }

    public Object getRank_sort() {
        return rank_sort;
    }

    public void setRank_sort(Object rank_sort) {
        this.rank_sort = rank_sort;
    }

    public Object getBanner_sort() {
        return banner_sort;
    }

    public void setBanner_sort(Object banner_sort) {
        this.banner_sort = banner_sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
