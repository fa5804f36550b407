/*
 * Wires the game's activity to the YYSDK singleton. onCreate starts the SDK's channel, statistics
 * and ad parts, and every later lifecycle, intent, result, permission, saved-state and
 * configuration callback is then passed to YYSDK.getInstance(). The activity keeps no state of its
 * own, so every call reaches the same SDK object. Each callback runs the framework's own handling
 * first and then tells the SDK, except onDestroy, which tells the SDK first.
 */
package com.DefaultCompany.msproject2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.sdk.YYSDK;
import com.brabevel.sdk.base.ReportData;

/**
 * The game's activity, which SplashActivity opens: it starts the SDKs and hands its lifecycle to
 * YYSDK. The game's own scripts (the host) run on top of it.
 */
public class SYActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate registers the channel's callbacks, so it runs before the channel SDK starts.
        YYSDK.getInstance().onCreate(this, savedInstanceState);
        // One ReportData object is shared by all three inits below, and they run in this order:
        // channels, then statistics, then ads.
        ReportData reportData = new ReportData();
        YYSDK.getInstance().initChannelsSDK(this, false, reportData);
        YYSDK.getInstance().initStatisticsSDK(this, false, reportData);
        YYSDK.getInstance().initAD(this, false, reportData);
    }

    @Override
    protected void onStart() {
        super.onStart();
        YYSDK.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        YYSDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        YYSDK.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        YYSDK.getInstance().onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The framework's onRestart reaches YYSDK under the name onReStart.
        YYSDK.getInstance().onReStart(this);
    }

    @Override
    protected void onDestroy() {
        // The SDK is told before super.onDestroy, the reverse of the other callbacks, so it gets
        // the activity before the framework finishes tearing it down.
        YYSDK.getInstance().onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YYSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YYSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        YYSDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        YYSDK.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        YYSDK.getInstance().onConfigurationChanged(newConfig);
    }
}
