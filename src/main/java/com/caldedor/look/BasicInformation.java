/*
 * Fixed table of app variants, each entry bundling a display name, a numeric channel, a launcher
 * icon resource and a privacy-policy page address, read back through four getters. Channel numbers
 * differ across all twelve entries while names, icons and addresses repeat, so the channel is the
 * field that tells one entry from another.
 */
package com.caldedor.look;

public enum BasicInformation {

    DX_1001("大象短剧", 1001, R.mipmap.ic_launcher_dx,
            "https://docs.example/Privacy_dxdj.html"),

    TD_1101("土豆短剧", 1101, R.mipmap.ic_launcher_td,
            "https://docs.example/Privacy_tddj.html"),

    KK_1201("看看短剧", 1201, R.mipmap.ic_launcher_kk,
            "https://docs.example/Privacy_kkdj.html"),

    YD_1401("云朵短剧", 1401, R.mipmap.ic_launcher_yd,
            "https://docs.example/Privacy_yddj.html"),

    YQZ_1501("一起追短剧", 1501, R.mipmap.ic_launcher_yqz,
            "https://docs.example/Privacy_xhdj.html"),

    YG_1601("阳光短剧", 1601, R.mipmap.ic_launcher_dx,
            ""),

    XH_1701("星河短剧", 1701, R.mipmap.ic_launcher_xh,
            "https://docs.example/Privacy_xhdj.html"),

    XH_1701099("星河短剧", 1701099, R.mipmap.ic_launcher_xh,
            "https://docs.example/Privacy_xhdj.html"),

    XH_1801("爱看短剧", 1801, R.mipmap.ic_launcher_ak,
            "https://docs.example/Privacy_yddj.html"),

    XH_1901("天空短剧", 1901, R.mipmap.ic_launcher_tk,
            "https://docs.example/Privacy_yddj.html"),

    TDJC_130101("土豆剧场", 130101, R.mipmap.ic_launcher_td,
            "https://docs.example/Privacy_tdjc_sc.html"),

    TDJC_130102("土豆剧场", 130102, R.mipmap.ic_launcher_td,
            "https://docs.example/Privacy_tdjc_sc_130102.html"),

    /**
     * The lone semicolon ends the constant list; new constants go above it, each giving name,
     * channel, icon id and privacy address in that order.
     */
    ;
    private String app_name;
    private int app_channel;
    /**
     * Holds an R.mipmap resource id, not a loaded image.
     */
    private int app_icon;
    private String privacy_url;

    /**
     * Stores its four arguments unchanged; no method here writes the fields after construction, so
     * these values hold for the life of the process.
     */
    BasicInformation(String app_name, int app_channel, int app_icon, String privacy_url) {
        this.app_name = app_name;
        this.app_channel = app_channel;
        this.app_icon = app_icon;
        this.privacy_url = privacy_url;
    }

    public String getAppName() {
        return app_name;
    }

    public int getAppChannel() {
        return app_channel;
    }

    public int getAppIcon() {
        return app_icon;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

}
