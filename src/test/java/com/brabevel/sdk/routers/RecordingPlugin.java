/*
 * A test plug-in that implements both the statistics and the ad interfaces and appends one name
 * per call, so tests can check order and coverage. Most entries are the bare method name; a few
 * add the one argument the tests compare, such as a request code, the agreement flag or a settings
 * value.
 */
package com.brabevel.sdk.routers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.sdk.base.MWADs;
import com.brabevel.sdk.base.MWStatistics;
import com.brabevel.sdk.base.ReportData;

import java.util.ArrayList;
import java.util.List;

/**
 * A statistics and ad plug-in that records the calls it hears; YYSDK finds it in this package.
 */
public class RecordingPlugin implements MWStatistics, MWADs {
    /**
     * Public and kept in call order; the YYSDK test reads it through both the statistics lookup
     * and the ad lookup.
     */
    public final List<String> calls = new ArrayList<>();

    @Override public void attachBaseContext(Application application) { calls.add("attachBaseContext"); }
    /**
     * Records the fourth settings value, which is 3001 in the YYSDK test; this needs at least four
     * values to be passed.
     */
    @Override public void onApplicationInit(Application application, String... data) { calls.add("onApplicationInit " + data[3]); }
    /**
     * The debug flag, report data and settings are not recorded, only the fact that init ran.
     */
    @Override public void init(Activity activity, boolean debug, ReportData reportData, String... data) { calls.add("init"); }
    @Override public void onCreate(Activity activity, Bundle savedInstanceState) { calls.add("onCreate"); }
    @Override public void onStart(Activity activity) { calls.add("onStart"); }
    @Override public void onResume(Activity activity) { calls.add("onResume"); }
    @Override public void onPause(Activity activity) { calls.add("onPause"); }
    @Override public void onStop(Activity activity) { calls.add("onStop"); }
    @Override public void onReStart(Activity activity) { calls.add("onReStart"); }
    @Override public void onDestroy(Activity activity) { calls.add("onDestroy"); }
    @Override public void onNewIntent(Intent intent) { calls.add("onNewIntent"); }
    /**
     * Only the request code is kept, since the YYSDK test checks for 7 and 8.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("onActivityResult " + requestCode); }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { calls.add("onRequestPermissionsResult " + requestCode); }
    @Override public void onSaveInstanceState(Bundle outState) { calls.add("onSaveInstanceState"); }
    @Override public void onRestoreInstanceState(Bundle savedInstanceState) { calls.add("onRestoreInstanceState"); }
    @Override public void onConfigurationChanged(Configuration newConfig) { calls.add("onConfigurationChanged"); }
    @Override public void agreementStatus(boolean agreeStatus) { calls.add("agreementStatus " + agreeStatus); }
}
