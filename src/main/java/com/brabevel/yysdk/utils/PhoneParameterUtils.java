/*
 * An eagerly built singleton that fills XDataBean with device and game facts in one setXData call,
 * and also holds the privacy flag that other code sets and reads. setXData takes the application
 * and its settings array from YYSDK, so YYSDK must hold both before it runs. Each helper turns a
 * missing value or a failing lookup into an empty string or -1 instead of throwing, and that
 * fallback is what reaches the report.
 */
package com.brabevel.yysdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.brabevel.sdk.YYSDK;
import com.brabevel.yysdk.bean.XDataBean;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备参数: collects the device's and the game's fields for XDataBean, without asking for
 * permissions; a field the device will not give stays at XDataBean's default.
 */
public class PhoneParameterUtils {
    private static final PhoneParameterUtils instance = new PhoneParameterUtils();
    /**
     * 用户是否同意隐私协议, as the channel reports it through BrabeVelChannel.protocolStatus.
     */
    private boolean privacy = false;

    private PhoneParameterUtils() {
    }

    public static PhoneParameterUtils getInstance() {
        return instance;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    /**
     * The app's settings as YYSDK's start has them: 0 game id, 1 plan id, 2 sdk version, 3 vest id.
     */
    public void setXData() {
        Application context = YYSDK.getInstance().getApplication();
        String[] data = YYSDK.getInstance().getData();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Android may hand back null here; the empty string keeps null out of the report data, and
        // the XDataBean test checks that the data holds no null values.
        androidId = androidId == null ? "" : androidId;
        // Arguments are positional: settings indices 0, 2, 3 and 1 land in their fixed slots, and
        // the Android id fills two slots. The empty strings and the -1 fill fields this method
        // does not collect. Screen brightness falls back to -1 when the system setting is absent.
        XDataBean.getInstance().setData(setting(data, 0), androidId, "", "", "", "", "", "", Build.BRAND, Build.MODEL,
                Build.SUPPORTED_ABIS[0], androidId, Build.DEVICE, Build.VERSION.RELEASE, setting(data, 2), getVersionName(context), context.getPackageName(), "",
                TimeZone.getDefault().getID(), getBatteryLevel(context), getInnerIp(),
                Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1), metrics.heightPixels, metrics.widthPixels,
                WebSettings.getDefaultUserAgent(context), "", -1, "", setting(data, 3), setting(data, 1));
    }

    /**
     * 用户本地时间
     */
    public String getUserLocalTime() {
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // threads; the text is year-month-day then hour:minute:second in 24-hour time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    private static String setting(String[] data, int index) {
        // A settings array shorter than the index yields an empty string; for example, a two-entry
        // array asked for index 3 gives "".
        return index < data.length ? data[index] : "";
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static int getBatteryLevel(Context context) {
        // Registering a null receiver only reads the sticky battery broadcast, so nothing stays
        // registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The level is scaled to a percentage with integer division: level 45 of scale 50 gives
        // 90, and level 1 of scale 3 gives 33. A missing or zero scale gives -1.
        return scale > 0 ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / scale : -1;
    }

    private static String getInnerIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Returns the first non-loopback IPv4 address in interface order and skips
                    // IPv6 addresses.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }
}
