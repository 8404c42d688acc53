// Stand-in for the ad SDK's device-data controller, which the app extends.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getMacAddress() {
        return "";
    }

    public String getDevImei() {
        return "";
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return "";
    }
}
