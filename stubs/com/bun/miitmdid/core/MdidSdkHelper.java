package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the device-identifier (OAID) SDK, which no registry serves, answering with its
 * result codes. Without a certificate it refuses (1008616); on a maker without an id service it
 * answers 1008611; on one with it, it hands the ids to the listener at once and answers 1008610.
 */
public class MdidSdkHelper {
    private static final List<String> MAKERS_WITH_ID_SERVICE = Arrays.asList("HUAWEI", "HONOR", "XIAOMI", "OPPO", "VIVO", "SAMSUNG");
    /** The device's advertising id: one for the whole device, new when the device (process) starts. */
    private static final String OAID = UUID.randomUUID().toString();
    private static boolean certInit = false;

    public static boolean InitCert(Context context, String certificate) {
        certInit = certificate != null && !certificate.trim().isEmpty();
        return certInit;
    }

    /** The stand-in answers at once, so no timeout applies. */
    public static void setGlobalTimeout(long timeout) {
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID, IIdentifierListener listener) {
        if (!certInit) {
            return 1008616;
        }
        if (!MAKERS_WITH_ID_SERVICE.contains(Build.MANUFACTURER.toUpperCase(Locale.ROOT))) {
            return 1008611;
        }
        listener.onSupport(new IdSupplierImpl(true, isGetOAID ? OAID : "",
                isGetVAID ? derivedId("vaid", context) : "", isGetAAID ? derivedId("aaid", context) : ""));
        return 1008610;
    }

    private static String derivedId(String kind, Context context) {
        return UUID.nameUUIDFromBytes((kind + OAID + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
