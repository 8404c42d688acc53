/*
 * Wraps one reward-video object built from the context, callback and ad id. Every showAd overload
 * ignores its Activity or Context argument and shows the ad through that object.
 */
package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;

public class RewardVideoManage {
    private final IRewardVideoInterface topOnRewardVideo;

    public RewardVideoManage(Context context, AdInterface adClickInterface, int ad_id) {
        topOnRewardVideo = new CSJRewardVideo(context, adClickInterface, ad_id);
    }

    public void showAd() {
        topOnRewardVideo.showAd();
    }

    public void showAd(Activity ac) {
        showAd();
    }

    public void showAd(Context ac) {
        showAd();
    }
}
