/*
 * Holds one access token for the whole process in a static field; setAccessToken replaces it and
 * getAccessToken returns the latest value.
 */
package com.brabevel;

/**
 * The access token that the game's server gave this user; empty until it is set.
 */
public class AccessTokenUtil {
    private static String accessToken = "";

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        AccessTokenUtil.accessToken = accessToken;
    }
}
