/*
 * The contract a statistics plug-in implements, called by YYStatistics. It has no intent, result,
 * permission, saved-state or configuration calls, so those events never reach a statistics
 * plug-in.
 */
package com.brabevel.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 统计插件: the calls YYStatistics hands on.
 */
public interface MWStatistics {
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

    void agreementStatus(boolean agreeStatus);
}
