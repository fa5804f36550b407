/*
 * Reads XDataBean's map after the Robolectric-started app has collected its data. It checks device
 * fields, fields taken from the settings, the access token, and an SDK map whose plan_id is
 * expected to win over the settings value.
 */
package com.brabevel.yysdk.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.DisplayMetrics;

import com.brabevel.AccessTokenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebSettings;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * The report data as the started app collects it from the device and its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class XDataBeanTest {

    @Test
    public void reportDataHoldsDeviceAndGameFieldsWithSdkEntriesLast() {
        // The padding is deliberate, because the map is expected to hold the trimmed agent.
        ShadowWebSettings.setDefaultUserAgent(" Mozilla/5.0 (Linux; Android 15) ");
        AccessTokenUtil.setAccessToken("token-1");
        HashMap<String, Object> sdk = new HashMap<>();
        sdk.put("plan_id", "from-sdk");
        // Set before the map is read, so its plan_id is expected to override the value from the
        // app's settings.
        XDataBean.getInstance().setSDKHashMap(sdk);

        HashMap<String, Object> data = XDataBean.getInstance().getHashMap();
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        assertEquals(Build.BRAND, data.get("brand"));
        assertEquals(Build.MODEL, data.get("model"));
        assertEquals(Build.VERSION.RELEASE, data.get("os_version"));
        assertEquals("com.DefaultCompany.msproject2", data.get("package_name"));
        assertEquals(metrics.widthPixels, data.get("screen_width"));
        assertEquals(metrics.heightPixels, data.get("screen_height"));
        assertEquals(TimeZone.getDefault().getID(), data.get("client_time_zone"));
        assertEquals("Mozilla/5.0 (Linux; Android 15)", data.get("user_agent"));
        // 1001 and 3001 sit at settings indices 0 and 3, which PhoneParameterUtils passes as the
        // game id and the vest id.
        assertEquals("1001", data.get("game_id"));
        assertEquals("3001", data.get("vest_id"));
        assertEquals("1.0", data.get("gv"));
        assertEquals("from-sdk", data.get("plan_id"));
        assertEquals("token-1", data.get("access_token"));
        assertEquals("", data.get("toutiao_channel"));
        // The shape is year-month-day hour:minute:second, the same shape getUserLocalTime
        // produces.
        assertTrue(((String) data.get("time")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // No null value is allowed, which is why a null Android id becomes an empty string.
        assertFalse(data.containsValue(null));
    }
}
