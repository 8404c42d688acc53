// Stand-in for the AppLog (Juliang attribution) SDK (not served): accepts the calls, reports nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void setEncryptAndCompress(boolean enabled) {
    }

    public static void init(Context context, InitConfig config) {
    }
}
