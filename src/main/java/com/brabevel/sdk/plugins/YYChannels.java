/*
 * Fans each startup and lifecycle call out to every channel plug-in that PluginFactory holds for
 * MWChannels, in registration order. It covers only those calls: login, pay and the other
 * game-facing methods of MWChannels do not pass through here. The singleton keeps no state, so
 * with no channel registered every call does nothing. An exception from one plug-in keeps the rest
 * from getting that call.
 */
package com.brabevel.sdk.plugins;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.base.ReportData;

/**
 * 渠道: hands each call on to every registered channel plug-in.
 */
public class YYChannels {
    /**
     * Built once when the class loads; getInstance always returns this object.
     */
    private static final YYChannels instance = new YYChannels();

    private YYChannels() {
    }

    public static YYChannels getInstance() {
        return instance;
    }

    /**
     * All channel plug-ins get the same activity, flag, ReportData and data array.
     */
    public void init(Activity activity, boolean debug, ReportData reportData, String... data) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.init(activity, debug, reportData, data));
    }

    public void attachBaseContext(Application application) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.attachBaseContext(application));
    }

    public void onApplicationInit(Application application, String... data) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onApplicationInit(application, data));
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onCreate(activity, savedInstanceState));
    }

    public void onStart(Activity activity) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onStart(activity));
    }

    public void onResume(Activity activity) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onResume(activity));
    }

    public void onPause(Activity activity) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onPause(activity));
    }

    public void onStop(Activity activity) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onStop(activity));
    }

    public void onReStart(Activity activity) {
        // For plug-ins that keep the empty defaults of MWChannels, this call and the ones below
        // reach nothing.
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onReStart(activity));
    }

    public void onDestroy(Activity activity) {
        // Called once per plug-in with the activity being destroyed. Nothing here drops the
        // plug-ins afterwards, so they stay registered for the next activity.
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onDestroy(activity));
    }

    public void onNewIntent(Intent intent) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onNewIntent(intent));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onActivityResult(requestCode, resultCode, data));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    public void onSaveInstanceState(Bundle outState) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onSaveInstanceState(outState));
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onRestoreInstanceState(savedInstanceState));
    }

    public void onConfigurationChanged(Configuration newConfig) {
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.onConfigurationChanged(newConfig));
    }

    public void agreementStatus(boolean agreeStatus) {
        // Passes the user's agreement on; it is not stored, so only the plug-ins registered now
        // hear it.
        PluginFactory.forEach(MWChannels.class, plugin -> plugin.agreementStatus(agreeStatus));
    }
}
