// Stand-in for VasDolly's ChannelReaderUtil (library not served): no channel is packed into this APK.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
