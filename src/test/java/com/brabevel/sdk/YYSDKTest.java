/*
 * Checks plug-in discovery and call routing. One channel plug-in, a MuMuRouter, is registered, and
 * RecordingPlugin, found as both a statistics and an ad plug-in, records what YYSDK forwards. This
 * happens while SYActivity goes through a full lifecycle and YYSDK is also called directly. The
 * assertions show which calls each kind of plug-in receives.
 */
package com.brabevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.DefaultCompany.msproject2.SYActivity;
import com.brabevel.sdk.base.MWADs;
import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.base.MWStatistics;
import com.brabevel.sdk.plugins.PluginFactory;
import com.brabevel.sdk.routers.MuMuRouter;
import com.brabevel.sdk.routers.RecordingPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The app's start registers the plug-ins of com.brabevel.sdk.routers, and YYSDK hands them the
 * app's and SYActivity's calls, each kind of plug-in the calls of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class YYSDKTest {

    @Test
    public void appStartRegistersPluginsAndHandsThemEveryCall() {
        List<MWChannels> channels = PluginFactory.getPlugins(MWChannels.class);
        assertEquals(1, channels.size());
        assertTrue(channels.get(0) instanceof MuMuRouter);

        // One controller chain covers create through destroy, including a new intent, a saved
        // state, a restart and a configuration change.
        Robolectric.buildActivity(SYActivity.class).setup()
                .newIntent(new Intent()).pause().saveInstanceState(new Bundle()).stop().restart()
                .configurationChange(new Configuration()).destroy();
        // The controller chain does not produce these callbacks, so they are invoked on YYSDK
        // directly.
        YYSDK.getInstance().onActivityResult(7, 0, null);
        YYSDK.getInstance().onRequestPermissionsResult(8, new String[0], new int[0]);
        YYSDK.getInstance().onRestoreInstanceState(new Bundle());
        YYSDK.getInstance().agreementStatus(true);

        // The start order both kinds must share; "3001" is the fourth settings value that
        // RecordingPlugin records.
        List<String> lifecycle = Arrays.asList("attachBaseContext", "onApplicationInit 3001", "onCreate", "init", "onStart", "onResume");
        List<String> statistics = ((RecordingPlugin) PluginFactory.getPlugins(MWStatistics.class).get(0)).calls;
        List<String> ads = ((RecordingPlugin) PluginFactory.getPlugins(MWADs.class).get(0)).calls;
        // Only the first six entries are compared, because later entries differ between the two
        // kinds.
        assertEquals(lifecycle, statistics.subList(0, 6));
        assertEquals(lifecycle, ads.subList(0, 6));
        assertTrue(statistics.containsAll(Arrays.asList("onPause", "onStop", "onReStart", "onDestroy", "agreementStatus true")));
        assertTrue(ads.containsAll(Arrays.asList("onNewIntent", "onPause", "onSaveInstanceState", "onStop", "onReStart", "onConfigurationChanged",
                "onDestroy", "onActivityResult 7", "onRequestPermissionsResult 8", "onRestoreInstanceState", "agreementStatus true")));
        // Statistics plug-ins are expected not to receive new intents or state saves, which ad
        // plug-ins do receive.
        assertTrue(!statistics.contains("onNewIntent") && !statistics.contains("onSaveInstanceState"));
    }
}
