/*
 * Supplies device identifiers: OAID, Android ID, Wi-Fi MAC address, model name and a derived
 * unique id. Each is cached in KVUtils storage after its first read. All of them except the model
 * come back as "" unless the stored PRIVACY flag is true, and the MAC address also needs two Wi-Fi
 * permissions. The unique id is also kept in a volatile static field. That field is filled under a
 * class lock from storage or by hashing the Android ID, so later calls skip storage.
 */
package com.caldedor.look.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ck.basemodel.utils.KVUtils;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.hjq.permissions.XXPermissions;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class TelephoneUtil {

    /**
     * 获取设备唯一标识
     *
     * @return OAID
     */
    public static String getOaid() {
        // An empty cached value counts as not yet read, so a device whose OAID comes back empty is
        // queried again on every call.
        if (KVUtils.get().getBoolean("PRIVACY")) {
            String getOAID = KVUtils.get().getString("getOAID", "");
            if (TextUtils.isEmpty(getOAID)) {
                getOAID = DeviceIdentifier.getOAID(XgAppUtils.getContext());
                KVUtils.get().putString("getOAID", getOAID);
            }
            return getOAID;
        } else {
            return "";
        }
    }

    /**
     * 获取设备唯一标识
     *
     * @return Android ID
     */
    public static String getAndroidId() {
        if (KVUtils.get().getBoolean("PRIVACY")) {
            String ANDROID_ID = KVUtils.get().getString("Android_ID", "");
            if (TextUtils.isEmpty(ANDROID_ID)) {
                // getAndroidID turns null and the known default id into "". Such a result is
                // stored but read again on the next call.
                ANDROID_ID = TelephoneUtil.getAndroidID();
                KVUtils.get().putString("Android_ID", ANDROID_ID);
            }
            return ANDROID_ID;
        } else {
            return "";
        }
    }

    /**
     * 获取用户的MAC地址
     */
    public static String getMacAddress() {
        // Both permissions must be granted before the PRIVACY flag is even checked.
        if (XXPermissions.isGranted(XgAppUtils.getContext(), "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE")) {
            if (KVUtils.get().getBoolean("PRIVACY")) {
                String MacAddress = KVUtils.get().getString("MacAddress", "");
                if (TextUtils.isEmpty(MacAddress)) {
                    MacAddress = TelephoneUtil.getRealMacAddress();
                    KVUtils.get().putString("MacAddress", MacAddress);
                }
                return MacAddress;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 遍历循环所有的网络接口，找到接口是 wlan0
     */
    private static String getRealMacAddress() {
        String mac = "";
        try {
            Enumeration<NetworkInterface> netInterfaceEnumer = NetworkInterface.getNetworkInterfaces();
            if (netInterfaceEnumer == null) {
                return mac;
            }
            while (netInterfaceEnumer.hasMoreElements()) {
                NetworkInterface netInterface = netInterfaceEnumer.nextElement();
                // Only the interface named wlan0 is used. A placeholder address clears mac and
                // continues the loop, and a real address ends it.
                if (netInterface.getName().equals("wlan0")) { // 如果是 wlan0
                    byte[] mMacAddr = netInterface.getHardwareAddress();
                    StringBuilder buf = new StringBuilder();
                    for (byte b : mMacAddr) {
                        // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A
                        // and 0xFF give "0A:FF:". The trailing colon is removed below.
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    mac = buf.toString();
                    if (TextUtils.equals(mac, "02:00:00:00:00:00") || TextUtils.equals(mac, "00:00:00:00:00:00")) {
                        // 无效的默认地址不返回
                        mac = "";
                        continue;
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static String getModel() {
        String getRealModel = KVUtils.get().getString("DeviceMODEL", "");
        if (TextUtils.isEmpty(getRealModel)) {
            String model = Build.MODEL;
            if (model != null) {
                // Removes all whitespace, so " Pixel 7 " becomes "Pixel7". A null model is stored
                // as "", which the next call treats as absent and recomputes.
                model = model.trim().replaceAll("\\s*", "");
            } else {
                model = "";
            }
            KVUtils.get().putString("DeviceMODEL", model);
            return model;
        } else {
            return getRealModel;
        }

    }

    /**
     * 获取设备独立标记
     */
    public static String getUniqueDeviceId() {
        if (KVUtils.get().getBoolean("PRIVACY")) {
            return getUniqueDeviceId("", true);
        } else {
            return "";
        }
    }

    /**
     * @param prefix 前缀
     * @param useDB  是否使用缓存
     */
    public static String getUniqueDeviceId(String prefix, boolean useDB) {
        // With useDB false, a new id is computed and saved on every call, skipping the in-memory
        // and stored copies.
        if (!useDB) {
            return getUniqueDeviceIdReal(prefix);
        }
        // Double-checked read of the volatile field. The unlocked check serves the common case,
        // and the check under the lock stops two threads from both generating an id.
        if (udid != null) {
            return udid;
        }
        synchronized (TelephoneUtil.class) {
            if (udid != null) {
                return udid;
            }
            String udid = KVUtils.get().getString(KEY_UDID, null);
            if (udid != null) {
                TelephoneUtil.udid = udid;
                return udid;
            }
            // This local udid shadows the field. The field and storage are set inside saveUdid.
            udid = getUniqueDeviceIdReal(prefix);
            return udid;
        }
    }

    /**
     * The prefix plus "2" marks an id hashed from the Android ID. The prefix plus "9" marks a
     * random id, used when the Android ID is empty or reading it throws.
     */
    private static String getUniqueDeviceIdReal(String prefix) {
        try {
            String AndroidID = getAndroidID();
            if (!TextUtils.isEmpty(AndroidID)) {
                return saveUdid(prefix + "2", AndroidID);
            }
        } catch (Exception ignore) {
        }

        return saveUdid(prefix + "9", "");
    }

    public static String getAndroidID() {
        // Reads the ID from the system secure settings each time, with no caching. Callers such as
        // getAndroidId do the caching.
        String androidId = Settings.Secure.getString(XgAppUtils.getContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);
        //去除手机厂商统一的默认androidId
        if ("9774d56d682e549c".equals(androidId)) {
            return "";
        }
        return androidId != null ? androidId : "";
    }

    /**
     * Updates the in-memory field and the stored KEY_UDID copy together, so both sources
     * getUniqueDeviceId checks give the same value.
     */
    private static String saveUdid(String prefix, String androidId) {
        udid = getUdid(prefix, androidId);
        KVUtils.get().putString(KEY_UDID, udid);
        return udid;
    }

    private static final String KEY_UDID = "KEY_UDID";
    private static volatile String udid;

    /**
     * Dashes are removed, so the result is the prefix followed by 32 hex digits. nameUUIDFromBytes
     * gives the same id for the same Android ID, while randomUUID differs on each call.
     */
    private static String getUdid(String prefix, String androidId) {
        if (androidId.equals("")) {
            return prefix + UUID.randomUUID().toString().replace("-", "");
        }
        return prefix + UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
    }

}
