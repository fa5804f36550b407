/*
 * The contract a channel plug-in implements. Besides the startup and lifecycle calls that
 * YYChannels fans out, it carries the game-facing operations: login, pay, role creation, role
 * login, level reports, account switching and exit. Results come back through the callback objects
 * passed to login, pay and exitGame. The methods up to onDestroy are abstract; from onReStart on
 * they have empty defaults, so a plug-in overrides only the calls it needs.
 */
package com.brabevel.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

/**
 * 渠道插件: the calls YYChannels hands on, and those the game makes on the channel.
 */
public interface MWChannels {
    void attachBaseContext(Application application);

    void onApplicationInit(Application application, String... data);

    void init(Activity activity, boolean debug, ReportData reportData, String... data);

    void login(Activity activity, LoginCallBack loginCallBack);

    /**
     * pay receives the order, the character and the current UserDataBean in one call, with
     * payStatusCallBack as the only way back that the signature offers.
     */
    void pay(String orderID, String money, String productID, String productName, String characterID, String characterName,
             String characterServerID, String characterServerName, int characterLevel, String notifyUrl, UserDataBean userDataBean, PayStatusCallBack payStatusCallBack);

    void creatingRole(String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel, String extend_param);

    void loginRole(String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel);

    void levelLog(String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel);

    void switchAccountLogin();

    void exitGame(ExitCallBack exitCallBack);

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    /**
     * Empty default: a channel plug-in that does not override it ignores the call when YYChannels
     * passes it on.
     */
    default void onReStart(Activity activity) {

    }

    default void onNewIntent(Intent intent) {

    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    default void onSaveInstanceState(Bundle outState) {

    }

    default void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    default void onConfigurationChanged(Configuration newConfig) {

    }

    default void agreementStatus(boolean agreeStatus) {

    }
}
