// Stand-in for XXPermissions (com.hjq:xxpermissions, library not served): permission checks only.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Special permissions get only this plain runtime check here, unlike XXPermissions,
            // which checks them its own way.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
