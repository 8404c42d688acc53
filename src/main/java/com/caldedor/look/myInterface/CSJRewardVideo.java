/*
 * Loads one preloaded reward video per instance through the ad SDK and shows it on request,
 * reporting trigger, exposure, click and close events under one trace id. The constructor first
 * tracks the trigger, then starts the asynchronous load; AdLoadListener receives the ad, attaches
 * the lifecycle, play-again and download listeners, and shows it at once if showAd was already
 * called. AdLifeListener forwards lifecycle events to the caller's AdInterface and keeps the
 * reward validity for the close event. An AdHandle starts counting seconds on show and stops on a
 * valid reward or on close.
 */
package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.RewardBundleModel;
import com.caldedor.look.biz.UserBiz;
import com.hjq.toast.Toaster;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CSJRewardVideo implements IRewardVideoInterface {

    /**
     * Log tag shared by the nested listeners, which are static and so can't take it from an
     * instance.
     */
    private static final String TAG = "CSJRewardVideo";
    private final AdLoadListener mAdLoadListener;
    /**
     * Trace id written by triggerAd; it is the value the trigger, exposure, click and close events
     * share as trace_id.
     */
    private String snowFlakeId;

    public CSJRewardVideo(Context context, AdInterface adInterface, int rewardVod) {
       // Context 弱引用
        WeakReference<Context> contextRef = new WeakReference<>(context);
        // The ad native gets the application context, so the SDK holds no Activity; the Activity
        // is kept only weakly in contextRef for showing.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        // The code id comes from the app init config once it has loaded, otherwise from the
        // literal fallback; the getAd and getCxj results are not null-checked here.
        String adId = UserBiz.getInstance().getAppInit() != null ? UserBiz.getInstance().getAppInit().getAd().getCxj().getRewardedUnlockAdId() : "YOUR_REWARD_AD_CODE_ID";
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //触发广告统计
        triggerAd();
        // triggerAd must run before this line: the listener copies snowFlakeId at construction, so
        // swapping the two lines would give every later event a null trace_id.
        mAdLoadListener = new AdLoadListener(contextRef,adInterface,snowFlakeId);
        // The load is asynchronous, so showAd may be called before or after the ad arrives;
        // AdLoadListener handles both orders.
        adNative.loadRewardVideoAd(adSlot, mAdLoadListener);
    }

    /**
     * A new id is made for each instance, since the constructor calls this once, and the trigger
     * event is tracked under it.
     */
    private void triggerAd() {
        snowFlakeId = SnowFlake.getID() + "";
        Map<String, Object> params = new HashMap<>();
        params.put("event", StatisticsConstant.EVENT_AD_TRIGGER);
        params.put("position", StatisticsConstant.POSITION_AD_REWARD_VIDEO);
        params.put("trace_id",snowFlakeId);
        StatisticsHelper.get().track(params);
    }

    /**
     * Delegates with 0 as rewardVod.
     */
    public CSJRewardVideo(Context context, AdInterface adInterface) {
        this(context, adInterface, 0);
    }

    @Override
    public void showAd(Context context) {

    }

    @Override
    public void showAd(Activity activity) {

    }

    /**
     * 展示广告
     */
    @Override
    public void showAd() {
        // Guards showAd against a listener that is not yet set; the constructor always assigns it
        // before returning.
        if (mAdLoadListener == null) {
            return;
        }
        mAdLoadListener.showAd();
    }



    /**
     * 激励视频广告加载监听器
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private final WeakReference<Context> mContextRef;
        AdInterface adInterface;
        private TTRewardVideoAd mAd;
        /**
         * Remembers that showAd was requested, so an ad that arrives later is shown straight from
         * handleAd.
         */
        private boolean adShow = false; //是否展示
        // mAd is cleared after a show, so it can't tell that the cached callback brings the ad already handled
        private boolean adHandled = false;
        private final String snowFlakeId;

        public AdLoadListener(WeakReference<Context> mContextRef,AdInterface adInterface,String snowFlakeId) {
            this.mContextRef = mContextRef;
            this.adInterface = adInterface;
            this.snowFlakeId = snowFlakeId;
        }

        /**
         * Load errors are logged and reach adInterface as onVideoError.
         */
        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "Callback --> " + "onError: " + code + ", " + message);
            // A load failure reaches the caller as onVideoError, the same callback used for
            // playback errors.
            if (adInterface != null) {
                adInterface.onVideoError();
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> " + "onRewardVideoAdLoad");

            handleAd(ad);
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> " + "onRewardVideoCached");

            // Both onRewardVideoAdLoad and this callback pass the ad to handleAd; the adHandled
            // guard makes only the first call take effect.
            handleAd(ad);
        }

        /**
         * Wires one loaded ad: it stores the ad, reads its request id, and attaches the lifecycle,
         * play-again and download listeners before any show can happen.
         */
        public void handleAd(TTRewardVideoAd ad) {
            if (adHandled) {
                return;
            }
            adHandled = true;
            mAd = ad;
            String ad_request_id = null;
            // A missing request_id leaves ad_request_id null, and the click and close events then
            // carry a null ad_id.
            Object value = mAd.getMediaExtraInfo().get("request_id");
            if (value != null) {
                ad_request_id = value.toString();
            }
            AdLifeListener lifeListener = new AdLifeListener(mContextRef.get(), ad_request_id,snowFlakeId);
            lifeListener.setAdInterface(adInterface);
            mAd.setRewardAdInteractionListener(lifeListener);

            //----------------- 再看一个相关 ----------------------
            PlayAgainAdLifeListener playAgainAdLifeListener = new PlayAgainAdLifeListener(mContextRef.get());
            // The same PlayAgainAdLifeListener is handed to the controller below, so the count the
            // SDK passes to getPlayAgainCondition reaches the listener that logs it.
            mAd.setRewardPlayAgainInteractionListener(playAgainAdLifeListener);

            PlayAgainController playAgainController = new PlayAgainController();
            playAgainController.setPlayAgainAdLifeListener(playAgainAdLifeListener);
            mAd.setRewardPlayAgainController(playAgainController);
            //----------------- 再看一个相关End ----------------------

            mAd.setDownloadListener(new DownloadStatusListener());
            // Deferred show: if showAd ran before the load (it showed the toast and set adShow),
            // the ad is shown here as soon as it is wired.
            if (adShow) {
                showAd();
            }
        }


        /**
         * 激励视频广告展示
         */
        public void showAd() {
            // Set before the null check so that an early call is remembered for handleAd.
            adShow = true;
            if (mAd == null) {
                Toaster.showShort("广告正在加载中...");
                return;
            }
            // Showing needs an Activity. If the referent is not one or has been collected, nothing
            // is shown, yet the exposure event below is still tracked and mAd is still cleared.
            if (mContextRef.get() instanceof Activity) {
                mAd.showRewardVideoAd((Activity) mContextRef.get());
            }
            Map<String, Object> map = new HashMap<>();
            map.put("event", StatisticsConstant.EVENT_AD_EXPOSURE);
            map.put("position", StatisticsConstant.POSITION_AD_REWARD_VIDEO);
            map.put("trace_id",snowFlakeId);
            // The request id is read from mAd again, so this must stay before mAd is set to null.
            Object value = mAd.getMediaExtraInfo().get("request_id");
            if (value != null) {
                map.put("ad_id", value.toString());
            }
            StatisticsHelper.get().track(map);
            // After clearing, a second showAd only gets the toast; adHandled keeps later load
            // callbacks from storing a new ad.
            mAd = null;
        }
    }


    /**
     * 激励视频广告生命周期监听器(含行为)
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * Starts counting on show and stops when a valid reward arrives or the ad closes. It is created on the
         * thread that builds this listener, which needs a Looper.
         */
        private final AdHandle adHandle = new AdHandle();
        /**
         * Trace id copied from the loader, used for the click and close events.
         */
        private final String snowFlakeId;
        AdInterface adInterface;
        /**
         * False until onRewardArrived runs; it then holds the latest validity, which onAdClose
         * reports.
         */
        private boolean isRewardValid; //奖励是否有效
        private String ad_request_id;
        private AdExperienceBean adExperienceBean;

        public void setAdInterface(AdInterface adInterface) {
            this.adInterface = adInterface;
        }

        /**
         * value is the request id string from handleAd, or null, in which case ad_request_id stays
         * null.
         */
        public AdLifeListener(Context context, Object value,String snowFlakeId) {
            this.snowFlakeId = snowFlakeId;
            if (value != null) {
                ad_request_id = value.toString();
            }
        }

        /**
         * 激励视频广告打开
         */
        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd show");
            // Starts the AdHandle loop: message 1 is handled at once, so lookTime becomes 1, and
            // then again every second. For example, a close 5.5 s after show leaves lookTime at 6.
            adHandle.sendEmptyMessage(1);
            if (adInterface != null) {
                adInterface.onAdShow();
            }
        }

        /**
         * 激励视频广告点击
         */
        @Override
        public void onAdVideoBarClick() {
            if (adInterface != null) {
                adInterface.onAdVideoBarClick();
            }
            Log.d(TAG, "Callback --> " + "rewardVideoAd bar click");
            Map<String, Object> map = new HashMap<>();
            map.put("event", StatisticsConstant.EVENT_AD_CLICK);
            map.put("position", StatisticsConstant.POSITION_AD_REWARD_VIDEO);
            map.put("trace_id",snowFlakeId);
            map.put("ad_id", ad_request_id);
            StatisticsHelper.get().track(map);
        }

        /**
         * 激励视频广告关闭
         */
        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd close");
            // Stops the counter on close; after an invalid reward this is the only place it stops.
            adHandle.removeMessages(1);
            if (adInterface != null) {
                // Passes the validity stored by onRewardArrived, or false if no reward arrived
                // before the close.
                adInterface.onAdClose(isRewardValid, adExperienceBean);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("event", StatisticsConstant.EVENT_AD_CLOSE);
            map.put("position", StatisticsConstant.POSITION_AD_REWARD_VIDEO);
            map.put("trace_id",snowFlakeId);
            map.put("ad_id", ad_request_id);
            StatisticsHelper.get().track(map);
        }

        /**
         * 激励视频播放完毕
         */
        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> " + "rewardVideoAd complete");
            if (adInterface != null) {
                adInterface.onVideoComplete();
            }
        }

        /**
         * 激励视频播放异常
         */
        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> " + "rewardVideoAd error");
            if (adInterface != null) {
                adInterface.onVideoError();
            }
            statisticsAd(0);
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        /**
         * 发放激励
         */
        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // Forwarded before the validity is stored or checked, so the caller sees invalid
            // rewards as well.
            if (adInterface != null) {
                adInterface.onRewardArrived(isRewardValid, rewardType, extraInfo);
            }
            this.isRewardValid = isRewardValid;
            statisticsAd(1);
            // Wraps extraInfo to read the reward name, amount, suggested percentage and server
            // error fields for the logs below.
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            Log.e(TAG, "Callback --> " + "rewardVideoAd has onRewardArrived " +
                    "\n奖励是否有效：" + isRewardValid +
                    "\n奖励类型：" + rewardType +
                    "\n奖励名称：" + rewardBundleModel.getRewardName() +
                    "\n奖励数量：" + rewardBundleModel.getRewardAmount() +
                    "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());
            // An invalid reward returns before the counter is removed; onAdClose removes it.
            if (!isRewardValid) {
                Log.d(TAG, "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode() +
                        "\n msg：" + rewardBundleModel.getServerErrorMsg());
                return;
            }
            //移除计时器
            adHandle.removeMessages(1);
            if (rewardType == 0) {
                Log.d(TAG, "普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        /**
         * 激励视频广告跳过
         */
        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> " + "rewardVideoAd has onSkippedVideo");
            statisticsAd(0);
        }

        private void statisticsAd(int sta) {
        }

    }

    /**
     * 再看一个生命周期监听器(含行为)
     */
    private static class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;
        /**
         * mNowPlayAgainCount is 0 until the first play-again show; mNextPlayAgainCount starts at 1
         * and is replaced by the controller.
         */
        private int mNowPlayAgainCount = 0;
        private int mNextPlayAgainCount = 1;


        public PlayAgainAdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        /**
         * 激励视频广告打开
         */
        @Override
        public void onAdShow() {
            // Takes the count set last by the controller; for example, after
            // getPlayAgainCondition(2) the next show logs play-again number 2.
            mNowPlayAgainCount = mNextPlayAgainCount;
            Log.d(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain show");
        }

        /**
         * 激励视频广告点击
         */
        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain bar click");
        }

        /**
         * 激励视频广告关闭
         */
        @Override
        public void onAdClose() {
        }

        /**
         * 激励视频播放完毕
         */
        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain complete");
        }

        /**
         * 激励视频播放异常
         */
        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        /**
         * 发放奖励
         */
        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            Log.e(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onRewardArrived " +
                    "\n奖励是否有效：" + isRewardValid +
                    "\n奖励类型：" + rewardType +
                    "\n奖励名称：" + rewardBundleModel.getRewardName() +
                    "\n奖励数量：" + rewardBundleModel.getRewardAmount() +
                    "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());
            if (rewardType == 0) {
                Log.d(TAG, "再看一个普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        /**
         * 激励视频广告跳过
         */
        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> " + "第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onSkippedVideo");
        }

        /**
         * Called from PlayAgainController.getPlayAgainCondition with the SDK's next count.
         */
        public void setNextPlayAgainCount(int count) {
            mNextPlayAgainCount = count;
        }
    }


    /**
     * 广告控制器
     */
    private static class PlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

        private PlayAgainAdLifeListener mPlayAgainAdLifeListener;

        public void setPlayAgainAdLifeListener(PlayAgainAdLifeListener playAgainAdLifeListener) {
            mPlayAgainAdLifeListener = playAgainAdLifeListener;
        }

        @Override
        public void getPlayAgainCondition(int nextPlayAgainCount, Callback callback) {
            // The bundle keys are the ones the SDK reads for a play-again offer; the answer goes
            // back through the callback.
            Bundle bundle = new Bundle();
            //判断是否需要开关再看展示
            boolean isAllow = false;
            /**
             * 设置再看一个的奖励名称、所需金币、下一次再看一个次数
             */
            bundle.putBoolean("play_again_allow", isAllow);
            // play_again_allow is always false here because isAllow is never changed; the name and
            // amount are still filled in.
            bundle.putString("play_again_reward_name", "金币");
            // The amount text is the count plus a suffix; for example, nextPlayAgainCount 3 gives
            // "3个".
            bundle.putString("play_again_reward_amount", nextPlayAgainCount + "个");
            if (mPlayAgainAdLifeListener != null) {
                mPlayAgainAdLifeListener.setNextPlayAgainCount(nextPlayAgainCount);
            }
            // The condition is answered synchronously, inside this call.
            callback.onConditionReturn(bundle);
        }
    }



    /**
     * 下载状态监听器
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {
        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String appName, String fileName) {
            // The download callbacks only log under the DML tag and change no state.
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + appName + ",appName=" + fileName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String appName, String fileName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + appName + ",appName=" + fileName);

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String appName, String fileName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + appName + ",appName=" + fileName);

        }

        @Override
        public void onDownloadFinished(long totalBytes, String appName, String fileName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + appName + ",appName=" + fileName);

        }

        @Override
        public void onInstalled(String appName, String fileName) {
            Log.d("DML", "onInstalled==" + ",fileName=" + appName + ",appName=" + fileName);
        }
    }

    /**
     * 记录广告观看时长（每秒计数一次）
     */
    private static class AdHandle extends Handler {
        /**
         * Number of messages handled: 1 right at show, then one more each second until message 1
         * is removed.
         */
        public long lookTime = 0;

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            // The count and the rescheduling run on the Looper of the thread that created this
            // handler.
            super.handleMessage(msg);
            ++lookTime;
            // Each message schedules the next one a second later; the loop ends when
            // removeMessages(1) runs (valid reward or close).
            sendEmptyMessageDelayed(1, 1000);
        }
    }

}
