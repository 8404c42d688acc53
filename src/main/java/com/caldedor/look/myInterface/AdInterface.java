/*
 * Receives the reward-video ad events that an ad loader forwards, from show and bar click through
 * video completion or error, reward arrival and close.
 */
package com.caldedor.look.myInterface;

import android.os.Bundle;

import com.caldedor.look.beanc.AdExperienceBean;

public interface AdInterface {

    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose(boolean rewardVerify, AdExperienceBean adExperienceBean);

    void onVideoComplete();

    void onVideoError();

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

    void onVideoNetComplete(AdExperienceBean adExperienceBean);
}
