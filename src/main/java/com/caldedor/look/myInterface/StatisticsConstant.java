/*
 * Integer codes for ad statistics events, each an offset from the trigger base 2000 (click 2010,
 * close 2020, exposure 2030), plus a position code for reward video.
 */
package com.caldedor.look.myInterface;

public class StatisticsConstant {


    /**
     * 广告触发
     */
    public static final  int  EVENT_AD_TRIGGER  = 2000;
    /**
     * 广告点击
     */
    public static final  int  EVENT_AD_CLICK    = EVENT_AD_TRIGGER + 10;
    /**
     * 广告关闭
     */
    public static final  int  EVENT_AD_CLOSE    = EVENT_AD_TRIGGER + 20;
    /**
     * 广告曝光
     */
    public static final  int  EVENT_AD_EXPOSURE = EVENT_AD_TRIGGER + 30;


    /**
     * 激励视频
     */
    public static final int POSITION_AD_REWARD_VIDEO = 400;

}
