// Stand-in for Android_CN_OAID's DeviceIdentifier (library not served): this device has no OAID provider.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceIdentifier {
    public static String getOAID(Context context) {
        return "";
    }
}
