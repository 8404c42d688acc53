// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served): not a real player. A FrameLayout that
// inflates getLayoutId() into itself and keeps the URL and a normal/playing/paused state.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    protected static final int STATE_NORMAL = 0, STATE_PLAYING = 1, STATE_PAUSE = 2;
    protected int mCurrentState = STATE_NORMAL;
    protected String mUrl;
    protected int mPlayPosition = -1;
    protected boolean mReleaseWhenLossAudio = true;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        inflate(context, getLayoutId(), this);
    }

    public GSYBaseVideoPlayer(Context context) {
        this(context, false);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutId(), this);
    }

    public abstract int getLayoutId();

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCurrentState = STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        mCurrentState = STATE_PLAYING;
    }

    public boolean isInPlayingState() {
        return mCurrentState != STATE_NORMAL;
    }

    public void onVideoPause() {
        if (mCurrentState == STATE_PLAYING) mCurrentState = STATE_PAUSE;
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == STATE_PAUSE) mCurrentState = STATE_PLAYING;
    }

    public void release() {
        mCurrentState = STATE_NORMAL;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }
}
