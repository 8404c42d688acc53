/*
 * Static helpers that convert between dp, sp and px and report screen size, all from display
 * metrics of an Application stored by init. Every method reaches it through getContext, which
 * throws NullPointerException with a message if init has not been called. Conversions to pixels
 * are cast to int and so truncate; conversions back to dp or sp return unrounded floats. Screen
 * sizes report the full real display size on API 17 and later.
 */
package com.ck.basemodel.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.WindowManager;

import java.util.Objects;

public class DensityUtils {

    private static Application sApplication;

    public static void init(Application context) {
        sApplication = context;
    }

    private DensityUtils() {
        // The constructor throws, so even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static Application getContext() {
        Objects.requireNonNull(sApplication, "u should init first");
        return sApplication;
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(final float dpValue) {
        // applyDimension multiplies by density and the cast truncates: 10 dp at density 2.75 is
        // 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getContext().getResources().getDisplayMetrics());
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px( int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getContext().getResources().getDisplayMetrics());
    }

    /**
     * sp转px
     *
     * @param spValue sp值
     * @return px值
     */
    public static int sp2px(final float spValue) {
        // This uses scaledDensity, so the user's font-size setting changes the result, unlike
        // dp2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getContext().getResources().getDisplayMetrics());
    }

    /**
     * px转dp
     *
     * @param pxValue px值
     * @return dp值
     */
    public static float px2dp(final float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Plain division with no rounding: 300 px at density 3.0 gives 100.0 dp.
        return pxValue / scale;
    }

    /**
     * px转sp
     *
     * @param pxValue px值
     * @return sp值
     */
    public static float px2sp(final float pxValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }


    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager)
                getContext().getSystemService(Context.WINDOW_SERVICE);
        // A value of -1 signals that no window manager was returned, so callers must handle a
        // negative size.
        if (windowManager == null) return -1;
        Point point = new Point();
        // getRealSize counts system bars such as the navigation bar; getSize on older releases
        // excludes window decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager)
                getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return -1;
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }
}
