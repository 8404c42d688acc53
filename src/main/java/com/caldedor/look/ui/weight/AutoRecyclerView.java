/*
 * A RecyclerView that scrolls itself downward in small steps while auto-scrolling is on, and
 * swallows every touch, so users can neither drag the list nor tap its items. startAutoScrolling
 * posts an AutoPollTask that scrolls 2 pixels and then reposts itself on the animation timeline.
 * stopAutoScrolling clears the running flag and removes pending callbacks, which ends the loop.
 * The task holds the view through a weak reference and stops reposting once the view is collected
 * or the flags are cleared.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {

    private final AutoPollTask autoPollTask;


    /**
     * Delay of 1 ms between steps; because the repost is timed on animation frames, each step in
     * practice lands on a following frame.
     */
    private static final long TIME_AUTO_POLL = 1;
    private boolean running; //标示是否正在自动轮询
    private boolean canRun;//标示是否可以自动执行轮询
    public AutoRecyclerView(Context context) {
        super(context);
        this.autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.autoPollTask = new AutoPollTask(this);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.autoPollTask = new AutoPollTask(this);
    }

    /**
     * 开始轮询任务
     */
    private void start() {
        if (running) {//避免重复
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /**
     * 停止轮询任务
     */
    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    /**
     * 开始滚动
     */
    public void startAutoScrolling() {
        if (running) {
            return;
        }
        start();
    }

    /**
     * 停止滚动
     */
    public void stopAutoScrolling() {
        stop();
    }

    public boolean isAutoScrolling() {
        return running;
    }

    /**
     * 消费所有触摸事件，不分发给子view，列表只能自动滚动。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super means neither the children nor the list's own
        // scrolling ever receive touch events.
        return true;
    }

    private static class AutoPollTask implements Runnable {

        private final WeakReference<AutoRecyclerView> mReference;

        /**
         * 使用弱引用,避免Handler泄露.
         * 将recylerview引用传递进来
         *
         * @param reference
         */
        public AutoPollTask(AutoRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = mReference.get();
            // Checking the flags here makes a run that was already dequeued when stop was called
            // do nothing and end the loop.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(0, 2);
                // Reposting from inside run is what keeps scrolling going; each step moves the
                // content 2 pixels.
                recyclerView.postOnAnimationDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);//保证view还存在时
            }
        }
    }
}
