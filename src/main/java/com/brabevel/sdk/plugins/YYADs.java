/*
 * Fans each call out to every ad plug-in that PluginFactory holds for MWADs, in registration
 * order, and returns nothing. It is a stateless singleton: the instance is built when the class
 * loads, and only getInstance exposes it. With no ad plug-in registered, every method does
 * nothing. A plug-in that throws stops the loop, so the plug-ins after it miss that call.
 */
package com.brabevel.sdk.plugins;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.sdk.base.MWADs;
import com.brabevel.sdk.base.ReportData;

/**
 * 广告: hands each call on to every registered ad plug-in.
 */
public class YYADs {
    /**
     * Created eagerly when the class is first used, so getInstance needs no locking and always
     * returns the same object.
     */
    private static final YYADs instance = new YYADs();

    private YYADs() {
    }

    public static YYADs getInstance() {
        return instance;
    }

    /**
     * The varargs data array is passed on as it stands, so every plug-in sees the same array
     * object.
     */
    public void init(Activity activity, boolean debug, ReportData reportData, String... data) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.init(activity, debug, reportData, data));
    }

    public void attachBaseContext(Application application) {
        // Each method looks up the plug-ins afresh on every call, so a change to the registered
        // plug-ins takes effect from the next call onward.
        PluginFactory.forEach(MWADs.class, plugin -> plugin.attachBaseContext(application));
    }

    public void onApplicationInit(Application application, String... data) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onApplicationInit(application, data));
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onCreate(activity, savedInstanceState));
    }

    public void onStart(Activity activity) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onStart(activity));
    }

    public void onResume(Activity activity) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onResume(activity));
    }

    public void onPause(Activity activity) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onPause(activity));
    }

    public void onStop(Activity activity) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onStop(activity));
    }

    public void onReStart(Activity activity) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onReStart(activity));
    }

    public void onDestroy(Activity activity) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onDestroy(activity));
    }

    public void onNewIntent(Intent intent) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onNewIntent(intent));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onActivityResult(requestCode, resultCode, data));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    public void onSaveInstanceState(Bundle outState) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onSaveInstanceState(outState));
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onRestoreInstanceState(savedInstanceState));
    }

    public void onConfigurationChanged(Configuration newConfig) {
        PluginFactory.forEach(MWADs.class, plugin -> plugin.onConfigurationChanged(newConfig));
    }

    public void agreementStatus(boolean agreeStatus) {
        // The user's agreement is passed to each ad plug-in as a boolean; nothing is remembered
        // here, so a plug-in registered afterwards does not learn it.
        PluginFactory.forEach(MWADs.class, plugin -> plugin.agreementStatus(agreeStatus));
    }
}
