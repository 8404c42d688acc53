/*
 * Exposes a server error code and message and a reward name, an integer amount and a float
 * proposal value through getters only.
 */
package com.caldedor.look.beanc;

import android.os.Bundle;

public class RewardBundleModel {
    private int mServerErrorCode;
    private String mServerErrorMsg;
    private String mRewardName;
    private int mRewardAmount;
    private float mRewardPropose;

    public RewardBundleModel(Bundle bundle) {
    }

    /**
     * No setters exist, so outside code can only read these values.
     */
    public int getServerErrorCode() {
        return this.mServerErrorCode;
    }

    public String getServerErrorMsg() {
        return this.mServerErrorMsg;
    }

    public String getRewardName() {
        return this.mRewardName;
    }

    public int getRewardAmount() {
        return this.mRewardAmount;
    }

    public float getRewardPropose() {
        return this.mRewardPropose;
    }
}
