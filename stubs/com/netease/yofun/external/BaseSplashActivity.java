package com.netease.yofun.external;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the channel SDK's splash: a plain coloured placeholder shows for a moment, then
 * onSplashEnd() hands on and the splash closes; Back while it shows is a quit (onQuit()).
 */
public abstract class BaseSplashActivity extends Activity {
    private static final long SPLASH_MILLIS = 1500L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        Log.i("YofunSplash", "splash end");
        onSplashEnd();
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View placeholder = new View(this);
        placeholder.setBackgroundColor(Color.rgb(32, 64, 128));
        setContentView(placeholder);
        Log.i("YofunSplash", "splash shown");
        handler.postDelayed(end, SPLASH_MILLIS);
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacks(end);
        onQuit();
    }

    public abstract void onSplashEnd();

    public abstract void onQuit();
}
