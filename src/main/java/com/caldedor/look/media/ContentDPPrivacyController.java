/*
 * Reports device-identifier permissions to the content SDK from a stored PRIVACY flag: phone-state
 * use and the Android ID follow that flag, while IMEI and IMSI are always empty and Android ID use
 * is always reported as not allowed.
 */
package com.caldedor.look.media;

import com.bytedance.sdk.dp.IDPPrivacyController;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.utils.TelephoneUtil;

public class ContentDPPrivacyController extends IDPPrivacyController {
    @Override
    public boolean isCanUsePhoneState() {
        return KVUtils.get().getBoolean("PRIVACY");
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getImsi() {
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
        } else {
            return "";
        }
    }
}
