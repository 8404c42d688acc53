/*
 * Boots the app process: it sets up toasts, key-value storage, app utilities and density helpers,
 * then starts the ad, short-drama, Umeng, AppLog and Bugly SDKs only if the "PRIVACY" flag is
 * already stored as true, and finally hooks activity lifecycle events. impInit is public, so the
 * same SDK chain can run later once the flag is set. The short-drama SDK starts only from the ad
 * SDK's success callback. Its result is broadcast on EventBus as a DPInitEvent.
 */
package com.caldedor.look;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.media.ContentDPPrivacyController;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.media.MyTTCustomController;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zenvira.basewebviewmodel.WebViewInitTask;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class MainApplication extends Application {
    /**
     * Static reference assigned in onCreate. It stays null until the Application object has been
     * created, so static code that runs earlier must not read it.
     */
    public static MainApplication MContext;
    /**
     * Created in onCreate, which runs on the main thread, so this handler is bound to the main
     * looper; it is handed to XgAppUtils.
     */
    private Handler mMainThreadHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        MContext = this;
        mMainThreadHandler = new Handler();

        Toaster.init(this);
        // Key-value storage must be ready before the PRIVACY flag is read below and before any
        // lifecycle callback reads it.
        KVUtils.get().init(this);
        XgAppUtils.init(this, mMainThreadHandler);
        DensityUtils.init(this);

        // Errors that RxJava cannot deliver to a subscriber are printed instead of being rethrown
        // to the thread's uncaught handler, which would crash the process.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // A missing flag reads as false, so a first launch skips every third-party SDK until the
        // flag is stored and impInit is called.
        if (KVUtils.get().getBoolean("PRIVACY", false)) {
            impInit();
        }
        // Registered whatever the flag is, because each callback checks the flag itself on every
        // event.
        registerActivityListener();
    }


    private void registerActivityListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    LogUtils.w("onActivityCreated " + activity.getClass().getSimpleName());
                    // The flag is re-read on each event, so activities created after it is stored
                    // are reported without registering again; before that, only the log line runs.
                    if (KVUtils.get().getBoolean("PRIVACY", false)) {
                        UserBiz.getInstance().ig(activity.getClass().getSimpleName(), DataInfoConstants.TYPE_INTENT, "onActivityCreated", "");
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    LogUtils.w("onActivityDestroyed " + activity.getClass().getSimpleName());
                    // Mirrors onActivityCreated, with the same class name and type but
                    // "onActivityDestroyed" as the event label.
                    if (KVUtils.get().getBoolean("PRIVACY", false))
                        UserBiz.getInstance().ig(activity.getClass().getSimpleName(), DataInfoConstants.TYPE_INTENT, "onActivityDestroyed", "");
                }
            });
        }
    }


    /**
     * The short-drama start is tied to the ad SDK's callback, not to this sequence, so the later
     * SDKs are started without waiting for it.
     */
    public void impInit() {
        //初始化穿山甲广告SDK，成功后初始化短剧SDK
        dpInit();
        //初始化巨量SDK
        bytedanceInit();
        //初始化友盟SDK
        umInit();
        //初始化bugly
        buglyInit();
        WebViewInitTask.INSTANCE.init(this);
    }

    /**
     * 初始化穿山甲广告SDK，成功后初始化短剧SDK
     */
    private void dpInit() {
        //SDK初始化动作
        String app_id = "YOUR_PANGLE_APP_ID";
        // When the cached app-init config exists, its site id replaces the literal default.
        // Without it, the literal string is passed to TTAdSdk as the app id.
        if (UserBiz.getInstance().getAppInit() != null)
            app_id = UserBiz.getInstance().getAppInit().getAd().getCxj().getSiteId();

        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(app_id)
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(XgAppUtils.getAppName())
                        .titleBarTheme(1)   //落地页主题
                        .customController(new MyTTCustomController())   //自定义管理器
                        .allowShowNotify(true)  //是否允许SDK展示通知栏提示
                        .allowShowPageWhenScreenLock(true)  //是否在锁屏场景支持展示广告落地页
                        .debug(false)  //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4, 3)   //允许直接下载的网络状态集合
                        .supportMultiProcess(true)   //是否支持多进程，true支持
                        .needClearTaskReset()
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        // This is the only place the short-drama SDK is started. On fail the
                        // message is only logged, so initDp never runs and no DPInitEvent is
                        // posted.
                        initDp();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e("MainApplication", "fail: " + msg);

                    }
                });
        LogUtils.i("穿山甲广告SDK初始化");
    }

    /**
     * dp sdk 初始化
     */
    private void initDp() {
        //穿山甲初始化成功后再初始化短剧
        SharedPreferences sp = getSharedPreferences("sp_dpsdk", MODE_PRIVATE);
        // Defaults to the normal font. A stored true under "sp_key_xl_font" in the "sp_dpsdk"
        // preferences switches the article text style to FONT_XL.
        boolean useXlFont = false;
        if (sp != null) {
            useXlFont = sp.getBoolean("sp_key_xl_font", false);
        }

        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(false)
                .privacyController(new ContentDPPrivacyController()) // 个性化推荐开关，非必接关闭
                .fontStyle(useXlFont ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);//正文字号相关，非商用项目非必接
        DPSdkConfig config = builder.build();
        // Luck features are disabled, while the application itself is still supplied to the luck
        // config.
        config.setLuckConfig(new DPSdkConfig.LuckConfig().application(this).enableLuck(false));
        // The second argument names a settings file that the SDK reads from assets. init has to
        // come before start.
        DPSdk.init(this, "SDK_Setting_5401814.json", config);// assets 文件路径
        DPSdk.start((success, msg) -> {
            Log.e("LOGTAG", "init result=" + success + ", msg=" + msg);
            // Subscribers learn the outcome only through this event, whose flag is false when
            // start fails.
            EventBus.getDefault().post(new DPInitEvent(success));
        });
        LogUtils.i("穿山甲短剧SDK初始化");
    }

    /**
     * 友盟SDK初始化
     */
    private void umInit() {
        //关闭友盟日志输出
        UMConfigure.setLogEnabled(false);
        // The channel is later joined with "", so a null channel is passed as the text "null"
        // rather than as a null argument.
        String channel = XgAppUtils.getChannel();
        //点击同意后就用一帮初始化
        if (KVUtils.get().getBoolean("PRIVACY")) {
            // Full init runs only when the flag is stored, and page visit paths are then collected
            // automatically.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel + "", UMConfigure.DEVICE_TYPE_PHONE, "");
            //自动采集页面访问路径
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            LogUtils.i("友盟SDK初始化");
        } else {
            //未同意时进行预初始化
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel + "");
            // This branch runs only if impInit is called while the flag is false, since onCreate
            // calls impInit only when the flag is true. preInit gets the same key and channel.
            LogUtils.i("友盟SDK冷初始化");
        }

    }

    /**
     * 初始化巨量SDK
     */
    private void bytedanceInit() {
        // appId 应用 id
        // channel 下载渠道
        InitConfig config = new InitConfig(CommonUtils.getJuLiangAppId(), XgAppUtils.getChannel());

        // 设置上报地址配置
        config.setUriConfig(0);
        // 自动启动埋点
        config.setAutoTrackEnabled(true);
        // 是否打印日志，正式上线时设置为 false
        config.setLogEnable(false);
        // 开启加密和压缩
        AppLog.setEncryptAndCompress(true);

        // 是否允许创建心跳发送包任务
        config.setEnablePlay(true);

        // 是否自动启动。不设置的话默认 false，埋点信息不能正常上报
        config.setAutoStart(true);

        // 开始初始化，建议放在主线程，最好在 application 里初始化
        AppLog.init(this, config);

        // AppLog takes its app id from CommonUtils and the same channel as Umeng. Encryption is
        // set on AppLog before init, and auto-start is on so reporting begins at init.
        LogUtils.i("巨量SDK初始化");
    }

    /**
     * 初始化bugly
     */
    private void buglyInit() {
        CrashReport.initCrashReport(getApplicationContext());
        LogUtils.i("BugLySDK初始化");
    }

}
