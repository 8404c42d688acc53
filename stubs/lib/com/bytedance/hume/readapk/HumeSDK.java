// Stand-in for HumeSDK (Juliang sub-channel reader, not served): no channel is packed into this APK; "" rather
// than null because the value goes into an HTTP header.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "1.0";
    }
}
