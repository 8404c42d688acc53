/*
 * Builds a scale animation that pulses a view around its centre and never ends by itself.
 */
package com.caldedor.look.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationUtils {

    /**
     * 以中心为轴在 1 与 0.9 之间往复缩放，不停止。
     */
    public static ScaleAnimation scaleAnimNoStopSmaller(int duration) {
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // REVERSE with INFINITE runs every other repeat backwards: a duration of 500 gives 0.5 s
        // shrinking to 0.9, then 0.5 s growing back, endlessly.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
