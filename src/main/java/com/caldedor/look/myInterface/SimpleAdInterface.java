/*
 * Gives each AdInterface callback shown here an empty body, so a concrete subclass overrides only
 * the ad events it needs and inherits no-ops for the rest.
 */
package com.caldedor.look.myInterface;

import android.os.Bundle;

import com.caldedor.look.beanc.AdExperienceBean;

public abstract class SimpleAdInterface implements AdInterface {
    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose(boolean isVerify, AdExperienceBean bean) {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoNetComplete(AdExperienceBean adExperienceBean) {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onAdVideoBarClick() {

    }


    /**
     * The reward outcome is dropped here, so a subclass that grants rewards must override this
     * method.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

    }
}
