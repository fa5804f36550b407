package com.netease.yofun.external;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MuMu channel's sign-in and billing SDK, which no registry serves. It answers the
 * registered HubActions at once: splashCreate initialises (onInit(0, ...)), login signs in a local
 * user kept on this device, pay answers unpaid unless a test has called setPaid(true), logout and
 * quit (after a confirm dialog) answer onLogout and onQuit, and game events are logged.
 */
public class Api {
    private static final String TAG = "YofunApi";
    private static final Api instance = new Api();
    private final List<HubAction> actions = new CopyOnWriteArrayList<>();
    private boolean debug = false;
    private boolean paid = false;

    public static Api getInstance() {
        return instance;
    }

    public void register(HubAction action) {
        actions.add(action);
    }

    public void unregister(HubAction action) {
        actions.remove(action);
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    /**
     * Only a test's own call may set this; the stand-in's billing is otherwise never paid.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void splashCreate(Activity activity) {
        log("splashCreate");
        for (HubAction action : actions) {
            action.onInit(0, "init success");
        }
    }

    public void login(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("yofun_user", Activity.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("uid", uid).apply();
        }
        String token = UUID.randomUUID().toString();
        UserInfo userInfo = new UserInfo(uid, token, "player_" + uid.substring(0, 8), "", "");
        log("login " + uid);
        for (HubAction action : actions) {
            action.onLogin(0, token, userInfo);
        }
    }

    public void pay(Activity activity, PayInfo payInfo) {
        log("pay " + payInfo.getGameOrderId() + " " + payInfo.getOrderPrice() + " -> " + payInfo.getNotifyUrl());
        int code = paid ? 0 : 1;
        for (HubAction action : actions) {
            action.onPay(code, paid ? "paid" : "unpaid", payInfo);
        }
    }

    public void logout(Activity activity) {
        log("logout");
        for (HubAction action : actions) {
            action.onLogout();
        }
    }

    public void quit(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> answerQuit(true))
                .setNegativeButton("Cancel", (dialog, which) -> answerQuit(false))
                .show();
    }

    private void answerQuit(boolean confirm) {
        for (HubAction action : actions) {
            action.onQuit(confirm);
        }
    }

    public void submitGameEvent(GameEventInfo info) {
        Log.i(TAG, "game event " + info);
    }

    private void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
