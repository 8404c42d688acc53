/*
 * Video player that keeps all of StandardGSYVideoPlayer's behaviour but inflates the app's own
 * video_layout_standard_my layout instead of the library default, so the player's on-screen
 * controls come from that layout.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.caldedor.look.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyStandardGSYVideoPlayer  extends StandardGSYVideoPlayer {
    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard_my;
    }
}
