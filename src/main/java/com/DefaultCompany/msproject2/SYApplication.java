/*
 * Starts YYSDK when the process starts. attachBaseContext hands YYSDK the base context once the
 * Application has one. onCreate then passes it the four manifest meta-data values from
 * readSettings as strings, in the order of SETTINGS.
 */
package com.DefaultCompany.msproject2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.brabevel.other.sdk.PluginApplication;
import com.brabevel.sdk.YYSDK;

/**
 * The game's Application: starts YYSDK with the app's settings from the manifest's meta-data.
 */
public class SYApplication extends PluginApplication {
    /**
     * The settings in the order the SDKs read them; MuMuSDK takes the vest id at index 3.
     */
    private static final String[] SETTINGS = {"game_id", "plan_id", "sdk_version", "vest_id"};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        YYSDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YYSDK.getInstance().onApplicationInit(this, readSettings());
    }

    /**
     * Returns one string per SETTINGS key. If the package lookup fails, the array stays all nulls.
     * A key that is missing reads as the text "null", because String.valueOf is given a null
     * object.
     */
    private String[] readSettings() {
        String[] values = new String[SETTINGS.length];
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            for (int i = 0; i < SETTINGS.length; i++) {
                // aapt stores a number as an int, so each value is read as an object.
                values[i] = String.valueOf(metaData.get(SETTINGS[i]));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return values;
    }
}
