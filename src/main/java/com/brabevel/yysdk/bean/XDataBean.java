/*
 * Holds one process-wide snapshot of device, app and install attributes and turns it into a flat
 * key/value map. setData replaces the stored values in one call, setSDKHashMap merges extra
 * entries, and getHashMap builds a fresh map from the fields plus values read at call time from
 * DataBean, PhoneParameterUtils and AccessTokenUtil, then overlays the merged extras. All callers
 * share one instance, so a later setData or merge is seen by every later getHashMap.
 */
package com.brabevel.yysdk.bean;

import com.brabevel.AccessTokenUtil;
import com.brabevel.yysdk.utils.PhoneParameterUtils;

import java.util.HashMap;

public class XDataBean {

    /**
     * Created eagerly during class initialization; with the private constructor, getInstance
     * always returns this one object.
     */
    private static XDataBean xDataBean = new XDataBean();

    /**
     * String fields start as "" and int fields as -1, so every key is present in the map even
     * before setData runs; os_type and is_root are not setData parameters and no code here changes
     * them.
     */
    private String game_id = "";
    private String device_id = "";
    private String os_type = "android";
    private String android_imei = "";
    private String imsi = "";
    private String oaid = "";
    private String vaid = "";
    private String aaid = "";
    private String mac = "";
    private String brand = "";
    private String model = "";
    private String cpu_type = "";
    private String android_id = "";
    private String device_name = "";
    private String os_version = "";
    private String sdk_version = "";
    private String gameVersion = "";
    private String package_name = "";
    private String net_type = "";
    private String client_time_zone = "";
    private int battery_level = -1;
    private String inner_ip = "";
    private int screen_brightness = -1;
    private int screen_height = -1;
    private int screen_width = -1;
    private String user_agent = "";
    private String wifi_name = "";
    private int is_simulator = -1;
    private String simulator = "";
    private int is_root = 0;
    private String vest_id = "";
    private String plan_id = "";

    /**
     * Extra entries merged by setSDKHashMap; never cleared here, so entries accumulate across
     * calls and a later merge overwrites equal keys.
     */
    private HashMap<String, Object> sdkHashMap = new HashMap<>();

    private XDataBean() {
    }

    public static XDataBean getInstance() {
        return xDataBean;
    }

    public HashMap<String, Object> getHashMap() {
        // vest_id starts as "", so until setData stores a vest_id of three or more characters,
        // PhoneParameterUtils.setXData() runs before any field is read.
        if (vest_id.length() < 3) {
            PhoneParameterUtils.getInstance().setXData();
        }
        // A new map per call, so callers can add or remove keys without touching this bean's
        // state.
        HashMap<String, Object> xDataHashMap = new HashMap<>();
        xDataHashMap.put("game_id", this.game_id);
        xDataHashMap.put("device_id", this.device_id);
        xDataHashMap.put("os_type", this.os_type);
        xDataHashMap.put("android_imei", this.android_imei);
        xDataHashMap.put("imsi", this.imsi);
        xDataHashMap.put("oaid", this.oaid);
        xDataHashMap.put("vaid", this.vaid);
        xDataHashMap.put("aaid", this.aaid);
        xDataHashMap.put("mac", this.mac);
        xDataHashMap.put("brand", this.brand);
        xDataHashMap.put("model", this.model);
        xDataHashMap.put("cpu_type", this.cpu_type);
        xDataHashMap.put("android_id", this.android_id);
        xDataHashMap.put("device_name", this.device_name);
        xDataHashMap.put("os_version", this.os_version);
        // sdk_version and gameVersion are published under the short keys "sv" and "gv", unlike the
        // other fields, whose keys match their names.
        xDataHashMap.put("sv", this.sdk_version);
        xDataHashMap.put("gv", this.gameVersion);
        xDataHashMap.put("package_name", this.package_name);
        xDataHashMap.put("net_type", this.net_type);
        xDataHashMap.put("client_time_zone", this.client_time_zone);
        xDataHashMap.put("battery_level", this.battery_level);
        xDataHashMap.put("inner_ip", this.inner_ip);
        xDataHashMap.put("screen_brightness", this.screen_brightness);
        xDataHashMap.put("screen_height", this.screen_height);
        xDataHashMap.put("screen_width", this.screen_width);
        xDataHashMap.put("user_agent", this.user_agent);
        xDataHashMap.put("wifi_name", this.wifi_name);
        xDataHashMap.put("is_simulator", this.is_simulator);
        xDataHashMap.put("simulator", this.simulator);
        xDataHashMap.put("is_root", this.is_root);
        xDataHashMap.put("vest_id", this.vest_id);
        xDataHashMap.put("plan_id", this.plan_id);
        // These three values are not stored in the bean; they are fetched on each call, so time
        // and access_token reflect the moment the map is built.
        xDataHashMap.put("toutiao_channel", DataBean.getInstance().getToutiao_channel());
        xDataHashMap.put("time", PhoneParameterUtils.getInstance().getUserLocalTime());
        xDataHashMap.put("access_token", AccessTokenUtil.getAccessToken());
        // Applied last, so an extra entry with the same key wins: merging {"game_id": "x"} makes
        // the map report "x" whatever setData stored.
        if (sdkHashMap.size() > 0) {
            xDataHashMap.putAll(sdkHashMap);
        }
        return xDataHashMap;
    }

    /**
     * Replaces every stored value except os_type and is_root in one call. Fields passed through
     * the null check and trim have null mapped to "" and surrounding whitespace removed, e.g. "
     * Pixel " becomes "Pixel"; the others are stored exactly as given, and ints keep -1 as the
     * unset value only if the caller passes it.
     */
    public void setData(String game_id, String device_id, String android_imei, String imsi, String oaid, String vaid, String aaid, String mac, String brand, String model,
                        String cpu_type, String android_id, String device_name, String os_version, String sdk_version, String gameVersion, String package_name, String net_type,
                        String client_time_zone, int battery_level, String inner_ip, int screen_brightness, int screen_height, int screen_width, String user_agent,
                        String wifi_name, int is_simulator, String simulator, String vest_id, String plan_id) {
        this.game_id = game_id;
        this.device_id = device_id;
        this.android_imei = android_imei;
        this.imsi = imsi;
        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
        this.mac = mac;
        this.brand = brand == null ? "" : brand.trim();
        this.model = model == null ? "" : model.trim();
        this.cpu_type = cpu_type == null ? "" : cpu_type.trim();
        this.android_id = android_id;
        this.device_name = device_name == null ? "" : device_name.trim();
        this.os_version = os_version;
        this.sdk_version = sdk_version;
        this.gameVersion = gameVersion == null ? "" : gameVersion.trim();
        this.package_name = package_name;
        this.net_type = net_type;
        this.client_time_zone = client_time_zone == null ? "" : client_time_zone.trim();
        this.battery_level = battery_level;
        this.inner_ip = inner_ip;
        this.screen_brightness = screen_brightness;
        this.screen_height = screen_height;
        this.screen_width = screen_width;
        this.user_agent = user_agent.trim();
        this.wifi_name = wifi_name == null ? "" : wifi_name.trim();
        this.is_simulator = is_simulator;
        this.simulator = simulator == null ? "" : simulator.trim();
        this.vest_id = vest_id;
        this.plan_id = plan_id;
    }

    public void setSDKHashMap(HashMap<String, Object> sdkHashMap) {
        // Copies the given entries into the held map rather than keeping the caller's map, so
        // later changes to the argument are not seen.
        this.sdkHashMap.putAll(sdkHashMap);
    }
}
