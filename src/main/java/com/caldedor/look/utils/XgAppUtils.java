/*
 * Holds the Application and Handler given to init and offers static helpers built on them. The
 * helpers cover version and name lookups, device id reads, manifest meta-data, checks for
 * installed payment apps, routing a drama item to one of two detail screens, an event report to
 * the server, process-name detection and the install channel. getContext throws until init has
 * run, and most helpers go through it, so init must come first. post and postDelayed likewise need
 * the Handler. The two date formats are shared static SimpleDateFormat instances.
 */
package com.caldedor.look.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.BasicInformation;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class XgAppUtils {


    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;
    /**
     * Set only by init. getHandler returns null before that, so post and postDelayed throw
     * NullPointerException if called first.
     */
    private static Handler mMainThreadHandler;
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Day-level pattern with dots between year, month and day, used only by getYMD.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public static Handler getHandler() {
        return mMainThreadHandler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMills) {
        getHandler().postDelayed(runnable, delayMills);
    }
    public static void init(Application app, Handler handler) {
        XgAppUtils.sApplication = app;
        XgAppUtils.mMainThreadHandler = handler;
    }

    /**
     * Throws NullPointerException with the given message when init has not been called.
     */
    public static Application getContext() {
        Objects.requireNonNull(
                sApplication, "u should init first");
        return sApplication;
    }
    public static String getAPPName(){
        return getContext().getString(R.string.app_name);
    }
    /**
     * Return the package code.
     *
     * @return the package code
     */
    public static int getVersionCode() {
        // Any exception, not only a missing package, gives 0.
        try {
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Return the version name.
     *
     * @return the version name
     */
    public static String getVersionName() {
        // Only NameNotFoundException is caught here, giving "".
        try {
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取androidId
     */
    public static String getAndroidId() {
        // Stores the system Android ID under app_user_android_id only when it is non-empty and not
        // the known default. Otherwise it falls back to Build.SERIAL without storing it. Either
        // way "_lbo" is appended, so a stored "abc" returns "abc_lbo".
        String android_id = "";
        if (KVUtils.get().getString("app_user_android_id", "").isEmpty()) {
            android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(android_id) && !android_id.equals("9774d56d682e549c")) {
                KVUtils.get().putString("app_user_android_id", android_id);
            } else {
                android_id = Build.SERIAL;
            }
            return android_id + "_lbo";
        } else {
            android_id = KVUtils.get().getString("app_user_android_id", "");
            if (TextUtils.isEmpty(android_id) || android_id.equals("9774d56d682e549c")) {
                android_id = Build.SERIAL;
            }
            return android_id + "_lbo";
        }
    }

    public static String getIMEI(Context context) {
        // From Android 10 (Q) on, this returns the suffixed id from getAndroidId. Below that it
        // returns the telephony device id, or null if the service is missing or the call throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getAndroidId();
        } else {
            try {
                @SuppressLint("MissingPermission") TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (mTelephonyMgr == null) {
                    return null;
                }
                return mTelephonyMgr.getDeviceId();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Same steps as CommonUtils.getMetaData, except that a failed package lookup gives null rather
     * than "-100".
     */
    public static String getMetaData(Context context, String findKey) {
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object valueObj = info.metaData.get(findKey);
            if (!isEmpty(valueObj)) {
                value = valueObj.toString();
            }
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same rules as CommonUtils.isEmpty: text of length 0 or reading "null", or a collection or
     * array with no elements, is empty.
     */
    public static <T> boolean isEmpty(T str) {
        if (str == null) {
            return true;
        }
        if (str instanceof String) {
            return ((String) str).length() == 0 || str.equals("null");
        } else if (str instanceof CharSequence) {
            return ((CharSequence) str).length() == 0 || str.toString().equals("null");
        }
        if (str instanceof List) {
            return ((List) str).size() == 0;
        }
        if (str instanceof Map) {
            return ((Map) str).size() == 0;
        }
        if (str instanceof Set) {
            return ((Set) str).size() == 0;
        }
        if (str.getClass().isArray()) {
            return Array.getLength(str) == 0;
        }
        return str.equals("");
    }

    public static boolean isWeixinAvilible(Context context) {

        // Asks the WeChat SDK first. If it reports not installed, this scans every installed
        // package for com.tencent.mm. The scan uses the stored application context, not the
        // context argument.
        if (WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").isWXAppInstalled()) {
            return true;
        }

        boolean isWeixinAvilible = false;
        final PackageManager packageManager = getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    isWeixinAvilible = true;
                    break;
                }
            }
        }
        return isWeixinAvilible;
    }

    /**
     * 用于判断是否安装支付宝
     *
     * @return true 为已经安装
     */
    public static boolean isAlipayAvilible() {
        // The app counts as installed when some activity resolves a VIEW intent for this alipays
        // URI. A null ComponentName means none does.
        final String scheme = "alipays://platformapi/startApp";
        final Uri aliPayUri = Uri.parse(scheme);
        final Intent intent = new Intent(Intent.ACTION_VIEW, aliPayUri);
        final ComponentName componentName = intent.resolveActivity(
                getContext().getPackageManager());
        return componentName != null;
    }

    /**
     * Only a DramaBean whose from_type is exactly "2" opens DramaDetailSelfActivity. Any other
     * DPDrama, including a DramaBean with an empty or different from_type, opens
     * DramaDetailActivity. A null item opens nothing.
     */
    public static void startActivity(final Context context, DPDrama item) {
        if (item == null) {
            return;
        }
        if (item instanceof DramaBean) {
            DramaBean bean = (DramaBean) item;
            if (!TextUtils.isEmpty(bean.getFrom_type()) && bean.getFrom_type().equals("2")) {
                Log.e("LOATAG", "startActivity: " + "DramaDetailSelfActivity");
                DramaDetailSelfActivity.start(context, item);
                return;
            }
        }
        Log.e("LOATAG", "startActivity: " + "DramaDetailActivity");
        DramaDetailActivity.start(context, item);


    }

    /**
     * Unlike the other helpers, this is an instance method. It sends the event with the current
     * user's id as text and ignores every outcome. Exceptions thrown while the request is built
     * are caught and printed.
     */
    public void informationGathering(String pagename, String event_name, String type, String event_content) {
        try {
            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).
                            sendDataInfo(UserBiz.getInstance().getUserMes().getId() + "",
                                    pagename, event_name, type, event_content),
                    new OnLoadDataListener<BaseBean>() {
                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onSuccess(BaseBean bean) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static boolean isMainProcess() {
        return getContext().getPackageName().equals(getCurrentProcessName());
    }

    /**
     * Tries /proc cmdline first, then the ActivityManager list, then reflection. Each source gives
     * "" on failure, so the first non-empty name wins and the final result can still be "".
     */
    public static String getCurrentProcessName() {
        String p = getCurrentProcessNameByFile();
        if (!TextUtils.isEmpty(p)) {
            return p;
        }
        p = getCurrentProcessNameByAms();
        if (!TextUtils.isEmpty(p)) {
            return p;
        }
        return getCurrentProcessNameByReflect();
    }


    private static String getCurrentProcessNameByFile() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // readLine returns null for an empty file, which makes trim throw, so the method
            // returns "". trim also strips trailing NUL padding, because NUL is below space.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getCurrentProcessNameByAms() {
        String name = "";
        try {
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return name;
            }
            List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
            if (info == null || info.size() == 0) {
                return name;
            }
            int pid = android.os.Process.myPid();
            // Picks the entry whose pid matches this process and skips entries with a null name.
            // If none matches, "" is returned.
            for (ActivityManager.RunningAppProcessInfo aInfo : info) {
                if (aInfo.pid == pid && aInfo.processName != null) {
                    name = aInfo.processName;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return name;
    }

    private static String getCurrentProcessNameByReflect() {
        String processName = "";
        try {
            Application application = getContext();
            // getField finds only public fields, including inherited ones. Any exception along the
            // chain is printed and leaves processName as "".
            Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Method getProcessName = activityThread.getClass().getDeclaredMethod("getProcessName");
            processName = (String) getProcessName.invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static String getAppName() {
        String packageName = getContext().getPackageName();
        // isSpace treats null, "" and all-whitespace text as blank.
        if (isSpace(packageName)){
            return "";
        }
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // Uses the label loaded from the application info. A missing package gives "".
            return packageInfo != null ? packageInfo.applicationInfo.loadLabel(pm).toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    public static String getPrivacyUrl() {
        // getChannel never returns null, so this check always passes. The channel is compared with
        // each BasicInformation constant's app channel as text, and with no match the first
        // constant's privacy URL is used.
        String channel = getChannel();
        if (channel != null) {
            for (int i = 0; i < BasicInformation.values().length; i++) {
                if (channel.equals(BasicInformation.values()[i].getAppChannel() + "")) {
                    return BasicInformation.values()[i].getPrivacy_url();
                }
            }
        }
        return BasicInformation.values()[0].getPrivacy_url();
    }

    /**
     * 获取当地日期
     */
    public static String getYMD() {
        // Formats with the shared simpleDateFormat, so the date is in the default time zone.
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    public static String getChannel() {
        // Reads the channel through ChannelReaderUtil and maps null or empty to "-100".
        // CommonUtils.getChannel instead reads the BUGLY_APP_CHANNEL meta-data.
        String channelName = ChannelReaderUtil.getChannel(getContext());
        if (TextUtils.isEmpty(channelName)) {
            channelName = "-100";
        }
        return channelName;
    }

    /**
     * 始终返回true
     */
    public static  boolean getPriceType() {
        return true;
    }
}
