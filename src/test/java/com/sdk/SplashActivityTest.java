/*
 * Checks the app's launch path under Robolectric: the splash, opened from the package's launch
 * intent, must ask for sensor portrait, start the game activity in a fresh task once the clock
 * moves, and finish itself; that game activity must then run from create to destroy. Back on the
 * splash must finish it.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.DefaultCompany.msproject2.SYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start, as a launcher starts it: the splash, then the game's activity with the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherSplashOpensGameActivity() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The launch intent follows the manifest's launcher entry, so this test breaks if the
        // splash is no longer what a launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, splash.get().getRequestedOrientation());

        // Runs every main-looper task due within two seconds; a hand-off delayed longer leaves no
        // started activity, and the next lines fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(SYActivity.class.getName(), next.getComponent().getClassName());
        // This is an equality check, not a mask check, so any extra flag on the intent fails it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(splash.get().isFinishing());

        Robolectric.buildActivity(SYActivity.class, next).setup().pause().stop().destroy();
    }

    @Test
    public void quitFromSplashFinishesIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper is never advanced here, so Back arrives while the splash still shows.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
