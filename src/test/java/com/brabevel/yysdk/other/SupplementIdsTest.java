/*
 * Checks that SupplementIds calls its callback exactly once per request. A supported device gets
 * identifiers; an unsupported answer with empty values comes back when the manufacturer is not
 * supported, the certificate is empty, or the native library cannot load. The manufacturer is
 * changed through ShadowBuild between requests.
 */
package com.brabevel.yysdk.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

/**
 * One answer of the device-id SDK reaches the callback, whatever the SDK answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplementIdsTest {

    private List<SupplementIdsInfo> obtain(String certificate) {
        List<SupplementIdsInfo> answers = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        // The callback adds to the list, so its size counts how many times SupplementIds answered.
        new SupplementIds(certificate, answers::add).executeObtainIds(context);
        return answers;
    }

    @Test
    public void supportedDeviceGivesItsIdsAndOthersOneEmptyAnswer() {
        ShadowBuild.setManufacturer("Xiaomi");
        List<SupplementIdsInfo> supported = obtain("certificate");
        assertEquals(1, supported.size());
        assertTrue(supported.get(0).isSupport);
        // A supported answer carries a non-empty oaid.
        assertFalse(supported.get(0).oaid.isEmpty());

        ShadowBuild.setManufacturer("unknown");
        List<SupplementIdsInfo> unsupported = obtain("certificate");
        assertEquals(1, unsupported.size());
        assertFalse(unsupported.get(0).isSupport);
        assertEquals("", unsupported.get(0).oaid);

        ShadowBuild.setManufacturer("Xiaomi");
        // An empty certificate is expected to fail even on a supported manufacturer.
        List<SupplementIdsInfo> uncertified = obtain("");
        assertEquals(1, uncertified.size());
        assertFalse(uncertified.get(0).isSupport);
    }

    /** The device-id SDK as it is on a device without its native library. */
    @Implements(MdidSdkHelper.class)
    public static class ShadowMdidSdkHelperWithoutLibrary {
        @Implementation
        public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID, IIdentifierListener listener) {
            // UnsatisfiedLinkError is an Error, not an Exception, so a catch of Exception does not
            // stop it; the test still expects exactly one answer.
            throw new UnsatisfiedLinkError("no device-id library");
        }
    }

    /**
     * Robolectric applies shadows only to instrumented classes, so the device-id SDK's package
     * must be listed for this shadow to replace InitSdk.
     */
    @Test
    @Config(instrumentedPackages = "com.bun.miitmdid", shadows = ShadowMdidSdkHelperWithoutLibrary.class)
    public void missingLibraryStillGivesOneUnsupportedAnswer() {
        List<SupplementIdsInfo> answers = obtain("certificate");
        assertEquals(1, answers.size());
        assertFalse(answers.get(0).isSupport);
    }
}
