/*
 * Answers the ad SDK's device-identifier questions from a stored PRIVACY flag. Phone-state use,
 * the MAC address and the Android ID are given only when that flag is true, and empty strings
 * otherwise. The IMEI is always empty, and Android ID use is always reported as not allowed.
 */
package com.caldedor.look.media;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.utils.TelephoneUtil;

public class MyTTCustomController extends TTCustomController {

    @Override
    public boolean isCanUsePhoneState() {
        return KVUtils.get().getBoolean("PRIVACY");
    }

    @Override
    public String getMacAddress() {
        if (KVUtils.get().getBoolean("PRIVACY")){
            return TelephoneUtil.getMacAddress();
        }else {
            return "";
        }
    }

    @Override
    public String getDevImei() {
        return "";
    }

    @Override
    public boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public String getAndroidId() {
        if (KVUtils.get().getBoolean("PRIVACY")) {
            return TelephoneUtil.getAndroidId();
        }else {
            return "";
        }
    }
}
