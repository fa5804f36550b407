/*
 * The contract an ad plug-in implements. PluginFactory creates the implementations, and YYADs
 * calls each of them for application startup, init, every activity lifecycle step, results, saved
 * state, configuration changes and the user's agreement. All methods are abstract, so an ad
 * plug-in must implement every one, unlike a channel plug-in.
 */
package com.brabevel.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 广告插件: the calls YYADs hands on.
 */
public interface MWADs {
    void attachBaseContext(Application application);

    void onApplicationInit(Application application, String... data);

    void init(Activity activity, boolean debug, ReportData reportData, String... data);

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onReStart(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfig);

    void agreementStatus(boolean agreeStatus);
}
