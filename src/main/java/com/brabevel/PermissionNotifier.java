/*
 * A static bridge: notifyResult passes the integer tag unchanged to
 * PermissionUtil.requestPermissionCallBack.
 */
package com.brabevel;

import com.brabevel.yysdk.utils.PermissionUtil;

/**
 * Carries PermissionsActivity's result (1 granted, 0 denied) back to PermissionUtil.
 */
public class PermissionNotifier {
    public static void notifyResult(int tag) {
        PermissionUtil.requestPermissionCallBack(tag);
    }
}
