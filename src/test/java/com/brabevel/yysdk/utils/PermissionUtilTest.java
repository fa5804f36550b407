/*
 * Covers PermissionUtil's request flow through PermissionsActivity and its direct checks. With
 * privacy agreed, a request opens the permission page, which explains, asks and reports back to a
 * PermissionResultHandler. Without agreement, or after a denial, the flow proceeds at once. The
 * check methods report through PermissionResultCallback or run the given action, using permissions
 * granted through ShadowApplication. tearDown restores the two static flags the tests change.
 */
package com.brabevel.yysdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.brabevel.PermissionResultHandler;
import com.brabevel.PrivacyAuthorization;
import com.brabevel.yysdk.activity.PermissionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The permission page and PermissionUtil's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final List<String> heard = new ArrayList<>();
    /**
     * Built for each test instance, so each test starts with no started activities and no
     * requested permissions.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final PermissionResultHandler passer = new PermissionResultHandler() {
        // proceed and onPermissionResult are the two outcomes the page reports, and which one
        // arrives tells a grant from a denial.
        @Override public void proceed() { heard.add("proceed"); }
        @Override public void onPermissionResult() { heard.add("onPermissionResult"); }
    };

    private final PermissionUtil.PermissionResultCallback resultCallback = new PermissionUtil.PermissionResultCallback() {
        @Override public void onHasPermission() { heard.add("has"); }
        @Override public void onUserHasAlreadyTurnedDown(String... permission) { heard.add("turnedDown " + Arrays.toString(permission)); }
        @Override public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) { heard.add("dontAsk " + Arrays.toString(permission)); }
    };

    @After
    public void tearDown() {
        PhoneParameterUtils.getInstance().setPrivacy(false);
        PrivacyAuthorization.setCanRequestPermission(true);
    }

    /** Opens the page as the SDK does, and answers its request with the given result. */
    private void askAndAnswer(int grantResult) {
        PermissionUtil.requestPermission(activity, PHONE, "for the account", passer);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only the page opens here; the permission request itself happens inside it.
        assertEquals(PermissionsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the page gets whatever the request put into that
        // intent.
        ActivityController<PermissionsActivity> page = Robolectric.buildActivity(PermissionsActivity.class, intent).setup();
        AlertDialog explanation = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(true, explanation.isShowing());
        assertEquals(PHONE, shadowOf(page.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Feeds the answer straight to the page, as the system would after its dialog; the page is
        // expected to finish once answered.
        page.get().onRequestPermissionsResult(100101, new String[]{PHONE}, new int[]{grantResult});
        assertEquals(true, page.get().isFinishing());
        // Cleared so that the next getNextStartedActivity sees only starts made after this point.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void permissionPageReportsGrantAndDenialToThePasser() {
        PhoneParameterUtils.getInstance().setPrivacy(true);
        askAndAnswer(PackageManager.PERMISSION_GRANTED);
        // A grant reports onPermissionResult and not proceed.
        assertEquals(Arrays.asList("onPermissionResult"), heard);

        askAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals(Arrays.asList("onPermissionResult", "proceed"), heard);
        // After a denial, a new request opens no page and proceeds at once; tearDown restores
        // PrivacyAuthorization for later tests.
        PermissionUtil.requestPermission(activity, PHONE, "again", passer);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList("onPermissionResult", "proceed", "proceed"), heard);
    }

    @Test
    public void withoutPrivacyAgreedTheFlowGoesOnAtOnce() {
        PhoneParameterUtils.getInstance().setPrivacy(false);
        PermissionUtil.requestPermission(activity, PHONE, "for the account", passer);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Without privacy agreed, no page opens and the flow proceeds immediately.
        assertEquals(Arrays.asList("proceed"), heard);

        // The request-code overload likewise asks the system for nothing.
        PermissionUtil.requestPermission(activity, PHONE, 5);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void checksReportWhatIsGrantedAndAskForTheRest() {
        ShadowApplication app = shadowOf(activity.getApplication());
        app.grantPermissions(PHONE);
        // PHONE is granted, so the action runs. STORAGE is never granted here, and with no
        // rationale to show, each STORAGE check reports it as turned down with don't-ask.
        PermissionUtil.checkAndRequestPermission(activity, PHONE, 1, () -> heard.add("granted"));
        PermissionUtil.checkPermission(activity, STORAGE, resultCallback);
        PermissionUtil.checkMorePermissions(activity, new String[]{PHONE, STORAGE}, resultCallback);
        // An empty results array counts as a denial of STORAGE.
        PermissionUtil.onRequestPermissionResult(activity, STORAGE, new int[0], resultCallback);
        assertEquals(Arrays.asList("granted", "dontAsk [" + STORAGE + "]", "dontAsk [" + STORAGE + "]", "dontAsk [" + STORAGE + "]"), heard);

        PermissionUtil.checkAndRequestMorePermissions(activity, new String[]{PHONE, STORAGE}, 2, () -> heard.add("all granted"));
        // Only the missing permission is requested; PHONE is already granted and is left out.
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        app.grantPermissions(STORAGE);
        PermissionUtil.checkAndRequestMorePermissions(activity, new String[]{PHONE, STORAGE}, 2, () -> heard.add("all granted"));
        PermissionUtil.onRequestMorePermissionsResult(activity, new String[]{PHONE, STORAGE}, resultCallback);
        // Entries 0 to 3 come from the first block, and the first multi-request adds none, so the
        // action and the "has" callback are entries 4 and 5.
        assertEquals(Arrays.asList("all granted", "has"), heard.subList(4, 6));

        PermissionUtil.toAppSetting(activity);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is the app's details page, addressed by a package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
