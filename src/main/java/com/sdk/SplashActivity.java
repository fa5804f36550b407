/*
 * Splash screen built on BaseSplashActivity. In onCreate it locks the screen orientation from the
 * manifest metadata before the base setup runs. When the base class reports the splash has ended,
 * it launches SYActivity, and on quit it finishes itself.
 */
package com.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.DefaultCompany.msproject2.SYActivity;
import com.netease.yofun.external.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {



    //设置游戏的屏幕方向，游戏的启动页和游戏的屏幕方向是一致的
    @Override

    public void onCreate(Bundle savedInstanceState) {

        //getOrientation(this)读取清单中的 orientation 配置，7为竖屏，其余为横屏
        int orientation = getOrientation(this);

        // Only an exact match with the sensor-portrait constant selects portrait; every other
        // value, including 0, falls through to sensor landscape.
        if(orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT){

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }else{

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Returns 0 when the package lookup throws, and Bundle.getInt also yields 0 when the key is
     * absent, so either case ends in landscape.
     */
    public int getOrientation(Context ctx) {
        int orientation = 0;
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            orientation = appInfo.metaData.getInt("orientation");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    @Override
    public void onSplashEnd() {
        Intent intent = new Intent(this, SYActivity.class);

        // CLEAR_TOP means that if SYActivity is already in the task, the activities above it are
        // removed rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }


    @Override

    public void onQuit() {

        // Closes the splash activity itself when the base class signals a quit.
        finish();
    }
}
