/*
 * Fans the startup, lifecycle and agreement calls out to every statistics plug-in that
 * PluginFactory holds for MWStatistics, in registration order. It offers fewer calls than the ad
 * and channel fan-outs, matching MWStatistics. The singleton holds no state. With no plug-in
 * registered each call does nothing, and one plug-in that throws stops the rest.
 */
package com.brabevel.sdk.plugins;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brabevel.sdk.base.MWStatistics;
import com.brabevel.sdk.base.ReportData;

/**
 * 统计: hands each call on to every registered statistics plug-in.
 */
public class YYStatistics {
    /**
     * Created when the class loads and never replaced.
     */
    private static final YYStatistics instance = new YYStatistics();

    private YYStatistics() {
    }

    public static YYStatistics getInstance() {
        return instance;
    }

    /**
     * Every statistics plug-in gets the same arguments, including the shared ReportData and data
     * array.
     */
    public void init(Activity activity, boolean debug, ReportData reportData, String... data) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.init(activity, debug, reportData, data));
    }

    public void attachBaseContext(Application application) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.attachBaseContext(application));
    }

    public void onApplicationInit(Application application, String... data) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onApplicationInit(application, data));
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onCreate(activity, savedInstanceState));
    }

    public void onStart(Activity activity) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onStart(activity));
    }

    public void onResume(Activity activity) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onResume(activity));
    }

    public void onPause(Activity activity) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onPause(activity));
    }

    public void onStop(Activity activity) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onStop(activity));
    }

    public void onReStart(Activity activity) {
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onReStart(activity));
    }

    public void onDestroy(Activity activity) {
        // Sent once per plug-in; the plug-ins stay registered afterwards.
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.onDestroy(activity));
    }

    public void agreementStatus(boolean agreeStatus) {
        // Not remembered here, so a plug-in registered after this call never receives the
        // agreement.
        PluginFactory.forEach(MWStatistics.class, plugin -> plugin.agreementStatus(agreeStatus));
    }
}
