/*
 * Both methods format with String.format before logging, so a format with more placeholders than
 * arguments throws instead of logging.
 */
package com.brabevel.sdk.utils;

import android.util.Log;

/**
 * 日志: a format and its arguments, under one tag.
 */
public class LogUtil {
    private static final String TAG = "YYSDK";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
