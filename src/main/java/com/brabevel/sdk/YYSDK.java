/*
 * Forwards application and activity lifecycle events from one shared instance to three plugin
 * wrappers: channels, statistics and ads. At attach time it first scans a package for class names
 * and registers them under all three plugin interfaces, then forwards the attach call.
 * onApplicationInit keeps the application and the settings array for later reads through the
 * getters. Intent, result, permission, saved-state and configuration callbacks skip the statistics
 * wrapper.
 */
package com.brabevel.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.sdk.base.MWADs;
import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.base.MWStatistics;
import com.brabevel.sdk.base.ReportData;
import com.brabevel.sdk.plugins.PluginFactory;
import com.brabevel.sdk.plugins.YYADs;
import com.brabevel.sdk.plugins.YYChannels;
import com.brabevel.sdk.plugins.YYStatistics;
import com.brabevel.sdk.utils.ClassUtils;

import java.util.Set;

public class YYSDK {
    /**
     * Created at class load, and the constructor is private, so this is the only instance.
     */
    private final static YYSDK yysdk = new YYSDK();
    private Application application;
    /**
     * 持有 activity 的上下文
     */
    private Context context;
    /**
     * The app's settings given to onApplicationInit.
     */
    private String[] data = new String[0];

////==========================================================初始化 三大 sdk=======================================================////

    public static YYSDK getInstance() {
        return yysdk;
    }

    private YYSDK() {
    }

    /**
     * Null until onApplicationInit runs.
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Returns the stored array itself, which is empty until onApplicationInit runs, so changes
     * made by one caller are seen by later ones.
     */
    public String[] getData() {
        return data;
    }

    //====初始化渠道sdk===初始化 广告sdk===初始化 统计sdk

    public void initChannelsSDK(Activity activity, boolean debug, ReportData reportData, String... sdkData) {
        // context is assigned only here, so it stays null until the channels SDK is initialised.
        context = activity;
        YYChannels.getInstance().init(activity, debug, reportData, sdkData); //sdk 初始化 gameInit
    }

    public void initStatisticsSDK(Activity activity, boolean debug, ReportData reportData, String... sdkData) {
        // Unlike initChannelsSDK, this leaves the stored context unchanged.
        YYStatistics.getInstance().init(activity, debug, reportData, sdkData); //sdk 初始化 gameInit
    }

    public void initAD(Activity activity, boolean debug, ReportData reportData, String... data) {
        YYADs.getInstance().init(activity, debug, reportData, data);
    }

////==========================================================application 声明周期回调======================================================////


    public void onAppAttachBaseContext(Application application, Context base) {
        // Registration runs first, so the plugin classes are registered before any wrapper
        // receives the attach call.
        registerPlugin(application);                              //注册渠道 到全局
        // Statistics gets attachBaseContext before channels here, the reverse of the order used in
        // onApplicationInit.
        YYStatistics.getInstance().attachBaseContext(application);  //统计 sdk
        YYChannels.getInstance().attachBaseContext(application);   //渠道 sdk
        YYADs.getInstance().attachBaseContext(application);
    }

    public void onApplicationInit(Application application, String... data) {
        this.application = application;
        // Stored before forwarding, so a wrapper that calls getData during its own
        // onApplicationInit already sees this array.
        this.data = data;
        YYChannels.getInstance().onApplicationInit(application, data);
        YYStatistics.getInstance().onApplicationInit(application, data);
        YYADs.getInstance().onApplicationInit(application, data);
    }

/////////==========================================================activity 生命周期========================================///////

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // Each lifecycle forward calls channels, statistics and ads in that order, so an exception
        // thrown by one wrapper stops the calls to the later ones.
        YYChannels.getInstance().onCreate(activity, savedInstanceState);
        YYStatistics.getInstance().onCreate(activity, savedInstanceState);
        YYADs.getInstance().onCreate(activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        YYChannels.getInstance().onStart(activity);
        YYStatistics.getInstance().onStart(activity);
        YYADs.getInstance().onStart(activity);
    }

    public void onResume(Activity activity) {
        YYChannels.getInstance().onResume(activity);
        YYStatistics.getInstance().onResume(activity);
        YYADs.getInstance().onResume(activity);
    }

    public void onPause(Activity activity) {
        YYChannels.getInstance().onPause(activity);
        YYStatistics.getInstance().onPause(activity);
        YYADs.getInstance().onPause(activity);
    }

    public void onStop(Activity activity) {
        YYChannels.getInstance().onStop(activity);
        YYStatistics.getInstance().onStop(activity);
        YYADs.getInstance().onStop(activity);
    }

    public void onReStart(Activity activity) {
        YYChannels.getInstance().onReStart(activity);
        YYStatistics.getInstance().onReStart(activity);
        YYADs.getInstance().onReStart(activity);
    }

    public void onDestroy(Activity activity) {
        YYChannels.getInstance().onDestroy(activity);
        YYStatistics.getInstance().onDestroy(activity);
        YYADs.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        // Ads receive the new intent before channels, unlike the channels-first order of the other
        // forwards.
        YYADs.getInstance().onNewIntent(intent);
        YYChannels.getInstance().onNewIntent(intent);
    }

    /**
     * Activity results and permission results reach channels and then ads; the statistics wrapper
     * never sees them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        YYChannels.getInstance().onActivityResult(requestCode, resultCode, data);
        YYADs.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        YYChannels.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        YYADs.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Saved and restored state go only to channels and ads, in that order.
     */
    public void onSaveInstanceState(Bundle outState) {
        YYChannels.getInstance().onSaveInstanceState(outState);
        YYADs.getInstance().onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        YYChannels.getInstance().onRestoreInstanceState(savedInstanceState);
        YYADs.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        YYChannels.getInstance().onConfigurationChanged(newConfig);
        YYADs.getInstance().onConfigurationChanged(newConfig);
    }

    public void agreementStatus(boolean agreeStatus) {
        YYChannels.getInstance().agreementStatus(agreeStatus);
        YYStatistics.getInstance().agreementStatus(agreeStatus);
        YYADs.getInstance().agreementStatus(agreeStatus);
    }

    /**
     * 注册上层的插件对象
     */
    private void registerPlugin(Application application) {
        // Any of the four caught exceptions aborts the remaining registrations, including those
        // after the call that failed. The stack trace is printed and onAppAttachBaseContext
        // carries on with its attach calls.
        try {
            // Every class name found under com.brabevel.sdk.routers is offered to all three plugin
            // interfaces.
            Set<String> classNamesSet = ClassUtils.getFileNameByPackageName(application, "com.brabevel.sdk.routers");


            PluginFactory.registerPlugin(MWChannels.class, classNamesSet);
            PluginFactory.registerPlugin(MWStatistics.class, classNamesSet);
            PluginFactory.registerPlugin(MWADs.class, classNamesSet);
        } catch (PackageManager.NameNotFoundException | IllegalAccessException | InstantiationException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
