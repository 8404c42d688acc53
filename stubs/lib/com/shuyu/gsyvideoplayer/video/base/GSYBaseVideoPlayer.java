// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served): not a real player. A FrameLayout that
// inflates getLayoutId() into itself, keeps the URL and a normal/playing/paused state and shows both on its surface.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    protected static final int STATE_NORMAL = 0, STATE_PLAYING = 1, STATE_PAUSE = 2;
    protected int mCurrentState = STATE_NORMAL;
    protected String mUrl;
    protected int mPlayPosition = -1;
    protected boolean mReleaseWhenLossAudio = true;
    private TextView mSurfaceText;

    /**
     * fullFlag is ignored here, so every instance acts as a normal non-fullscreen player.
     */
    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        this(context, false);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, getLayoutId(), this);
        mSurfaceText = new TextView(context);
        mSurfaceText.setTextColor(Color.WHITE);
        mSurfaceText.setGravity(Gravity.CENTER);
        mSurfaceText.setTranslationY(60 * getResources().getDisplayMetrics().density);
        addView(mSurfaceText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** What would play, shown on the surface: the state and the URL. */
    private void showState() {
        mSurfaceText.setText(mUrl == null ? "" : (mCurrentState == STATE_PLAYING ? "播放中" : mCurrentState == STATE_PAUSE ? "已暂停" : "未播放") + "\n" + mUrl);
    }

    public abstract int getLayoutId();

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCurrentState = STATE_NORMAL;
        showState();
        return true;
    }

    /**
     * Only the state changes: nothing ever loads mUrl, so no playback or player callback follows,
     * unlike GSYVideoPlayer.
     */
    public void startPlayLogic() {
        mCurrentState = STATE_PLAYING;
        showState();
    }

    public boolean isInPlayingState() {
        return mCurrentState != STATE_NORMAL;
    }

    public void onVideoPause() {
        if (mCurrentState == STATE_PLAYING) mCurrentState = STATE_PAUSE;
        showState();
    }

    /**
     * The seek argument is ignored.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == STATE_PAUSE) mCurrentState = STATE_PLAYING;
        showState();
    }

    public void release() {
        mCurrentState = STATE_NORMAL;
        showState();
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
