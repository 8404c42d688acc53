/*
 * Holds app-wide settings in public static fields. None of them is final, so a single assignment,
 * URLs and pay ids included, changes the value for every later reader in the process.
 */
package com.caldedor.look.biz;

/**
 * 全局配置：URL 与支付渠道 id (app_pay) 为常量，其余由主界面按服务端配置写入。
 */
public class AppConfig {
    public static int IS_POP_AGREEMENT = 0;
    public static String URL_PRICE_TXT = "https://docs.example/autoRenewal.html";
    public static String VIP_POP_PRICE1 = "";
    public static String VIP_POP_PRICE2 = "";
    public static int UPDATE_ISFORCE = 0;
    public static boolean ME_QXDY = false;
    public static String URL_LXWM = "https://docs.example/contactUs.html";
    public static String URL_YHXY = "https://docs.example/agreementPrivacy.html";
    public static int WX_APP_PAY = 1;
    public static int ALI_APP_PAY = 2;
}
