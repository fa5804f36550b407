/*
 * A process-wide switch held in a static field that starts true; setCanRequestPermission can turn
 * it off and back on, and canRequestPermission reads the current value.
 */
package com.brabevel;

/**
 * Whether the SDK may still ask for permissions; asking is allowed until it is turned off.
 */
public class PrivacyAuthorization {
    private static boolean canRequestPermission = true;

    public static boolean canRequestPermission() {
        return canRequestPermission;
    }

    public static void setCanRequestPermission(boolean canRequestPermission) {
        PrivacyAuthorization.canRequestPermission = canRequestPermission;
    }
}
