/*
 * Requests one runtime permission named by the "permission" intent extra. It also shows a
 * top-aligned dialog whose explanation text is chosen by the permission name. When the system
 * answers with request code 100101, the result goes to PermissionNotifier as 1 for granted or 0
 * for denied, and the activity finishes. The lifecycle overrides only log, apart from onDestroy,
 * which dismisses the dialog.
 */
package com.brabevel.yysdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.core.app.ActivityCompat;

import com.brabevel.PermissionNotifier;

/**
 * 申请权限界面
 */
public class PermissionsActivity extends Activity {
    public String permission;
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PermissionsActivity", "onCreate");


        permission = getIntent().getStringExtra("permission");

        // This request code must match the one checked in onRequestPermissionsResult, or the
        // result is ignored and the activity never finishes.
        ActivityCompat.requestPermissions(this, new String[]{permission}, 100101);

        // 提示权限说明
        String content = "";
        // The match is on a substring of the permission name; any other permission leaves the
        // message empty, so only the title shows.
        if (permission.contains("READ_PHONE_STATE")) {
            content = "\u7528\u4e8e\u8bc6\u522b\u8bbe\u5907\uff0c\u4fdd\u8bc1\u8fd0\u8425\u5546\u514d\u6d41\u670d\u52a1\uff0c\u7528\u4e8e\u8d26\u53f7\u767b\u5f55\u3001\u5b89\u5168\u4fdd\u969c\u7b49\u529f\u80fd";
        } else if (permission.contains("WRITE_EXTERNAL_STORAGE")) {
            // 用户协助用户，记录和保存帐号密码的服务
            content = "\u7528\u6237\u534f\u52a9\u7528\u6237\uff0c\u8bb0\u5f55\u548c\u4fdd\u5b58\u5e10\u53f7\u5bc6\u7801\u7684\u670d\u52a1";
        }


        dialog = new AlertDialog.Builder(PermissionsActivity.this).create();
        // getWindow is used before show so the dialog is placed at the top of the screen.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.setTitle("\u6743\u9650\u4f7f\u7528\u8bf4\u660e");
        dialog.setMessage(content);
        dialog.show();


    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d("PermissionsActivity", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("PermissionsActivity", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("PermissionsActivity", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("PermissionsActivity", "onStop");
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so its window does not outlive
        // the activity.
        dialog.dismiss();
        super.onDestroy();
        Log.d("PermissionsActivity", "onDestroy");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100101) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and reports 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 通知申请成功
                PermissionNotifier.notifyResult(1);
            } else {
                // 通知申请失败
                PermissionNotifier.notifyResult(0);
            }
            finish();
        }

    }
}
