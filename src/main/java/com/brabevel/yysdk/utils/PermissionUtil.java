/*
 * Static helpers around the Android runtime permission APIs: they test grant state with
 * ContextCompat, request only what is missing through ActivityCompat, and sort denials into three
 * PermissionResultCallback outcomes using shouldShowRequestPermissionRationale. Single-permission
 * requests run only when PhoneParameterUtils.isPrivacy() and
 * PrivacyAuthorization.canRequestPermission() both hold; the multi-permission request methods call
 * ActivityCompat without that check. For the SDK flow, the four-argument requestPermission stores
 * a BaseMethodPasser in a static field and opens PermissionsActivity, and
 * requestPermissionCallBack later resumes that stored object, so the two must be called in that
 * order and only the most recent passer is resumed.
 */
package com.brabevel.yysdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brabevel.BaseMethodPasser;
import com.brabevel.PrivacyAuthorization;
import com.brabevel.PermissionResultHandler;
import com.brabevel.yysdk.activity.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限校验工具
 */
public class PermissionUtil {

    /**
     * Set by the SDK-flow requestPermission and read by requestPermissionCallBack; a second
     * request overwrites it, and it must implement PermissionResultHandler or the casts throw
     * ClassCastException.
     */
    private static BaseMethodPasser baseMethodPasser;

    /**
     * 权限校验(权限不足时请求权限)
     *
     * @param activity    activity
     * @param permission  权限
     * @param requestCode 请求码
     */
    public static void checkAndRequestPermission(Activity activity, String permission, int requestCode) {
        // When already granted nothing happens; when the privacy gate in requestPermission fails,
        // no request is made and no callback is given either.
        if (!checkPermission(activity, permission)) {
            requestPermission(activity, permission, requestCode);
        }
    }

    /**
     * 权限校验(自定义有权限回调)
     *
     * @param activity    activity
     * @param permission  权限
     * @param requestCode 请求码
     */
    public static void checkAndRequestPermission(Activity activity, String permission, int requestCode, PermissionGrantedCallback permissionGrantedCallback) {
        // The granted callback runs synchronously; a denied permission is instead requested, and
        // its outcome arrives through the Activity's onRequestPermissionsResult with requestCode,
        // not through this callback.
        if (checkPermission(activity, permission)) {
            permissionGrantedCallback.onHasPermission();
        } else {
            requestPermission(activity, permission, requestCode);
        }
    }

    /**
     * 请求多个权限(只请求未授予的权限)
     *
     * @param activity    activity
     * @param permissions 权限
     */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        requestMorePermissions(activity, checkMorePermissions(activity, permissions), requestCode);
    }

    /**
     * 校验多个权限自定义有权限回调
     *
     * @param activity      Activity
     * @param permissions   String[]
     * @param callback  PermissionGrantedCallback
     */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode, PermissionGrantedCallback callback) {
        List<String> unGrantedPermissionList = checkMorePermissions(activity, permissions);
        if (unGrantedPermissionList.size() == 0) {
            callback.onHasPermission();
        } else {
            //只请求未授权的权限
            requestMorePermissions(activity, unGrantedPermissionList, requestCode);
        }
    }

    /**
     * 检查多个权限
     *
     * @param activity    activity
     * @param permissions 权限
     */
    public static List<String> checkMorePermissions(Activity activity, String[] permissions) {
        // Keeps the input order and lists a permission as often as it appears denied in the input.
        List<String> mPermissionList = new ArrayList<>();
        for (int index = 0; index < permissions.length; index++) {
            if (!checkPermission(activity, permissions[index])) {
                //添加还未授予的权限
                mPermissionList.add(permissions[index]);
            }
        }
        return mPermissionList;
    }

    /**
     * app是否有某项权限(返回不同权限值回调)
     *
     * @param activity activity
     * @param permissions   权限
     */
    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionResultCallback permissionResultCallback) {
        List<String> unGrantedPermissions = checkMorePermissions(activity, permissions);
        if (unGrantedPermissions.size() != 0) {
            // Any ungranted permission with a rationale makes the whole set count as turned down;
            // only when none has one is it reported as don't-ask. Since the rationale is also
            // false for a permission never requested, such permissions land in the don't-ask
            // branch too. Example: ungranted [CAMERA, LOCATION] with CAMERA rationale true calls
            // onUserHasAlreadyTurnedDown(CAMERA, LOCATION).
            boolean judgePermission = false;
            for (int i = 0; i < unGrantedPermissions.size(); i++) {
                if (judgePermission(activity, unGrantedPermissions.get(i))) {
                    judgePermission = true;
                    break;
                }
            }
            // toArray fills the array sized to the list, giving the varargs callbacks exactly the
            // ungranted permissions.
            String[] permissionArray = new String[unGrantedPermissions.size()];
            permissionArray = unGrantedPermissions.toArray(permissionArray);
            if (judgePermission) {
                permissionResultCallback.onUserHasAlreadyTurnedDown(permissionArray);
            } else {
                permissionResultCallback.onUserHasAlreadyTurnedDownAndDontAsk(permissionArray);
            }
        } else {
            permissionResultCallback.onHasPermission();
        }
    }

    /**
     * 单个权限授权回调(返回不同权限值回调)
     *
     * @param activity             activity
     * @param permissions               String
     * @param resultCallback PermissionResultCallback
     */
    public static void checkPermission(Activity activity, String permissions, PermissionResultCallback resultCallback) {
        // Same three-way split for one permission: granted first, then rationale true means turned
        // down, otherwise don't-ask.
        if (checkPermission(activity, permissions)) {
            resultCallback.onHasPermission();
        } else if (judgePermission(activity, permissions)) {
            resultCallback.onUserHasAlreadyTurnedDown(permissions);
        } else {
            resultCallback.onUserHasAlreadyTurnedDownAndDontAsk(permissions);
        }
    }

    /**
     * app是否有某项权限
     *
     * @param activity   activity
     * @param permission 权限
     * @return 布尔值
     */
    public static boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判读权限申请请求返回结果
     *
     * @param grantResults 权限结果值
     * @return 布尔值
     */
    public static boolean isPermissionRequestSuccess(int[] grantResults) {
        // Only the first result is read, matching a single-permission request; an empty array, as
        // after an interrupted request, counts as denied.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否应向用户说明权限用途(用户拒绝过且未选择不再提示时返回true)
     *
     * @param activity   activity
     * @param permission 权限
     */
    public static boolean judgePermission(Activity activity, String permission) {
        // True only after the user has denied the permission without choosing not to be asked
        // again; false both before any request and after don't-ask.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 请求权限结果(多个)
     *
     * @param activity      Activity
     * @param permissions            String[]
     * @param permissionResultCallback PermissionResultCallback
     */
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions, PermissionResultCallback permissionResultCallback) {
        List<String> unGrantedPermissions = checkMorePermissions(activity, permissions);
        if (unGrantedPermissions.size() != 0) {
            // The opposite test from the three-argument checkMorePermissions: here any ungranted
            // permission without a rationale makes the result don't-ask. The callbacks receive the
            // full permissions array, including any already granted. Example: requested [A, B], A
            // granted, B denied with don't-ask gives onUserHasAlreadyTurnedDownAndDontAsk(A, B).
            boolean judgePermission = false;
            for (int i = 0; i < unGrantedPermissions.size(); i++) {
                if (!judgePermission(activity, unGrantedPermissions.get(i))) {
                    judgePermission = true;
                    break;
                }
            }
            if (judgePermission) {
                permissionResultCallback.onUserHasAlreadyTurnedDownAndDontAsk(permissions);
            } else {
                permissionResultCallback.onUserHasAlreadyTurnedDown(permissions);
            }
        } else {
            permissionResultCallback.onHasPermission();
        }
    }

    /**
     * 请求权限结果(单个)
     *
     * @param activity      activity
     * @param permission         权限
     * @param grantResults       权限授权结果
     * @param permissionResultCallback permissionResultCallback
     */
    public static void onRequestPermissionResult(Activity activity, String permission, int[] grantResults, PermissionResultCallback permissionResultCallback) {
        // Decides success from grantResults rather than querying again; on failure the rationale
        // separates a plain denial from don't-ask.
        if (isPermissionRequestSuccess(grantResults)) {
            permissionResultCallback.onHasPermission();
        } else {
            if (judgePermission(activity, permission)) {
                permissionResultCallback.onUserHasAlreadyTurnedDown(permission);
            } else {
                permissionResultCallback.onUserHasAlreadyTurnedDownAndDontAsk(permission);
            }
        }
    }

    /**
     * 请求多个权限
     *
     * @param activity    activity
     * @param mPermission 权限
     * @param requestCode 请求码
     */
    public static void requestMorePermissions(Activity activity, List mPermission, int requestCode) {
        // Raw List: every element must be a String, or toArray throws ArrayStoreException.
        String[] permissionArray = new String[mPermission.size()];
        permissionArray = (String[]) mPermission.toArray(permissionArray);
        requestMorePermissions(activity, permissionArray, requestCode);
    }

    /**
     * 请求多个权限
     *
     * @param activity    activity
     * @param permissions 权限
     * @param requestCode 请求值
     */
    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        // No privacy gate here; the outcome is delivered to the Activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 申请单个权限(需已同意隐私协议)
     *
     * @param activity    activity
     * @param permissions String
     * @param requestCode 请求码
     */
    public static void requestPermission(Activity activity, String permissions, int requestCode) {
        // Both conditions must hold; otherwise the call does nothing and no result ever reaches
        // the Activity.
        if (PhoneParameterUtils.getInstance().isPrivacy() && PrivacyAuthorization.canRequestPermission()) {
            ActivityCompat.requestPermissions(activity, new String[]{permissions}, requestCode);
        }
    }

    /**
     * 申请权限(sdk权限回调)
     *
     * @param activity         activity
     * @param permission       权限
     * @param message          提示信息
     * @param baseMethodPasser BaseMethodPasser
     */
    public static void requestPermission(Activity activity, String permission, String message, BaseMethodPasser baseMethodPasser) {
        // Stored before the gate check so requestPermissionCallBack can reach it once
        // PermissionsActivity reports back.
        PermissionUtil.baseMethodPasser = baseMethodPasser;
        // When requests are not allowed, the passer's proceed() runs at once instead of showing
        // PermissionsActivity.
        if (PhoneParameterUtils.getInstance().isPrivacy() && PrivacyAuthorization.canRequestPermission()) {
            // 打开权限申请页面
            Intent intent = new Intent(activity, PermissionsActivity.class);
            // PermissionsActivity receives the prompt text and the permission under the extras
            // keys "message" and "permission".
            intent.putExtra("message", message);
            intent.putExtra("permission", permission);
            activity.startActivity(intent);
        } else {
            ((PermissionResultHandler) baseMethodPasser).proceed();
        }
    }

    /**
     * 申请权限结果调用(sdk权限回调)
     *
     * @param tag 权限结果
     */
    public static void requestPermissionCallBack(int tag) {
        // Tag 0 first disables further requests through setCanRequestPermission(false) and then
        // calls proceed(), so a request made from proceed() already finds the gate closed; tag 1
        // calls onPermissionResult(); other tags are ignored. Both use the passer stored by the
        // last SDK-flow requestPermission.
        switch (tag) {
            case 0:
                PrivacyAuthorization.setCanRequestPermission(false);
                ((PermissionResultHandler) baseMethodPasser).proceed();
                break;
            case 1:
                ((PermissionResultHandler) baseMethodPasser).onPermissionResult();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到应用的权限设置(进入应用设置界面)
     *
     * @param activity activity
     */
    public static void toAppSetting(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The branches split at API 9 and API 8, adjacent levels, so every device takes one of
        // them: newer ones open the details settings screen for this package by URI, older ones
        // the legacy InstalledAppDetails component with the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) { // 2.3（ApiLevel 9）以上，使用SDK提供的接口
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) { // 2.2（ApiLevel 8）以下，打开系统设置的应用详情页
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    /**
     * 有权限时回调
     */
    public interface PermissionGrantedCallback {
        /**
         * Called only when every checked permission is already granted; nothing is called for the
         * denied case.
         */
        void onHasPermission();
    }

    /**
     * 权限检查结果回调
     */
    public interface PermissionResultCallback {
        //有某项权限时回调
        void onHasPermission();

        //用户已经拒绝过某项权限，但是没有选择"不再提示"
        void onUserHasAlreadyTurnedDown(String... permission);

        //用户已经拒绝过某项权限，同时已经选择"不再提示"
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }
}
