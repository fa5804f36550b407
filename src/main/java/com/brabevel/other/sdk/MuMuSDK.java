/*
 * Adapts one channel's login, pay, role-event and exit calls to the yofun Api singleton, and
 * receives its results through one HubAction listener. onCreate registers the listener and init
 * starts the splash. The listener's onInit then marks the adapter ready, and login calls are
 * ignored until it does. Login and pay results are routed through the MuMuCode singleton to the
 * game's callbacks stored there. The isInit and isLogin flags are shared between the public
 * methods and the listener.
 */
package com.brabevel.other.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.GameEventInfo;
import com.netease.yofun.external.GameEventType;
import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.base.ReportData;
import com.brabevel.yysdk.BrabeVelChannel;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

import org.json.JSONObject;

public class MuMuSDK implements MWChannels {
    public static final String TAG = "MuMuSDK";
    private Activity activity;
 /**
  * Used until onApplicationInit replaces it with the fourth settings value; it becomes the last
  * path segment of every payment notify address.
  */
 private String vestId = "1";

    private boolean isInit = false;

    @Override
    public void attachBaseContext(Application application) {
        Log.i(TAG, "attachBaseContext");
    }

    @Override
    public void onApplicationInit(Application application, String... data) {
        Log.i(TAG, "onApplicationInit");
        // Requires at least four values in data, otherwise the index throws.
        vestId = data[3];
    }

    @Override
    public void init(Activity activity, boolean debug, ReportData reportData, String... data) {
        Log.i(TAG, "init");
        // Stored for the later pay, logout and quit calls, which use it rather than an activity
        // argument.
        this.activity = activity;
        Api.getInstance().setDebugMode(debug);
        Api.getInstance().splashCreate(activity);
    }

    private boolean isLogin = false;

    @Override
    public void login(final Activity activity, LoginCallBack loginCallBack) {
        Log.i(TAG, "login");
        // The callback is stored before the guards, so a login call that is ignored here still
        // leaves it in place for a later login result.
        MuMuCode.getInstance().setLoginCallBack(loginCallBack);
        if (!isInit) {
            Log.i(TAG, "not init....");
            return;
        }
        if (isLogin) {
            Log.i(TAG, "user already login in....");
            return;
        }
        Api.getInstance().login(activity);
    }

    @Override
    public void pay(String orderID, String money, String productID, String productName, String characterID, String characterName,
                    String characterServerID, String characterServerName, int characterLevel, String notifyUrl, UserDataBean userDataBean, PayStatusCallBack payStatusCallBack) {
        Log.i(TAG, "pay");
        MuMuCode.getInstance().setPayStatusCallBack(payStatusCallBack);
        // Converts the yuan string to integer cents, so "6.00" becomes 600. The product is rounded
        // to the nearest cent, and a non-numeric money value throws NumberFormatException before
        // any order is built.
        int priceInCents = (int) Math.round(Double.parseDouble(money) * 100.0);
        // A single unit is ordered, so the goods, order and actual prices all carry the same cent
        // value.
        final PayInfo order = new PayInfo();
        order.setGameOrderId(orderID);
        order.setGoodsId(userDataBean.getGoods_id());
        order.setGoodsName(productName);
        order.setGoodsCount(1);
        order.setGoodsPrice(priceInCents);
        order.setOrderPrice(priceInCents);
        order.setActualPrice(priceInCents);
        order.setCurrency("CNY");
        order.setNotifyUrl("http://platform.example/api/mobile/v1/channel-pay/notify/" + MuMuCode.getInstance().CHANNEL_ID+"/"+vestId); //支付结果通知地址
        // If building the reserved JSON throws, the exception is dropped and the order is still
        // submitted without a reserved value.
        try {
            JSONObject reserved = new JSONObject();
            reserved.put("key1", "value1");
            order.setReserved(reserved.toString());
        } catch (Exception e) {
        }
        // Uses the activity saved by init; the result comes back through the listener's onPay.
        Api.getInstance().pay(activity, order);
    }

    @Override
    public void creatingRole(String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel, String extend_param) {
        submitData(GameEventType.ROLE_CREATE_SUCCESS, characterID, characterName, characterServerID, characterServerName, characterLevel);
    }

    @Override
    public void loginRole(String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel) {
        submitData(GameEventType.LOGIN_SUCCESS, characterID, characterName, characterServerID, characterServerName, characterLevel);
    }

    @Override
    public void levelLog(String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel) {
        submitData(GameEventType.ROLE_UPGRADE, characterID, characterName, characterServerID, characterServerName, characterLevel);
    }

    @Override
    public void switchAccountLogin() {
        Log.i(TAG, "switchAccountLogin");
        // isLogin is cleared here as well as in onLogout, so a later login call is no longer
        // skipped.
        Api.getInstance().logout(activity);
        isLogin = false;
    }

    @Override
    public void exitGame(ExitCallBack exitCallBack) {
        Log.i(TAG, "exitGame");
        Api.getInstance().quit(activity);
    }

    private HubAction mAction;

    private HubAction getAction() {
        // Each call builds a new listener and overwrites mAction, and onDestroy unregisters only
        // the latest one.
        mAction = new HubAction() {
            @Override
            public void onInit(int code, String msg) {
                if (code == 0) {
                    Log.i(TAG, "init success");
                    // Only a zero code marks the adapter ready and reports protocol status true;
                    // any other code leaves login calls ignored.
                    isInit = true;

                    BrabeVelChannel.getInstance().protocolStatus(true);
                }
            }

            @Override
            public void onSplash() {

            }

            @Override
            public void onLogin(int code, String token, UserInfo userInfo) {
                if (code == 0) {
                    // Set before the user data is passed on, so any further login call is skipped
                    // from here on.
                    isLogin = true;
                    Log.i(TAG, "onLogin  info ：" + userInfo.toString());
                    MuMuCode.getInstance().setUserLoginRet(userInfo); //渠道二次认证

                }
            }

            @Override
            public void onLogout() {
                Log.i(TAG, "onLogout");
                isLogin = false;
                // Sends the game its switch-account signal through the stored login callback.
                MuMuCode.getInstance().getLoginCallBack().switchAccount();
            }

            @Override
            public void onPay(int code, String msg, PayInfo payInfo) {
                if (code == 0) {
                    // A zero code asks the pay callback to verify; every other code reports
                    // failure.
                    MuMuCode.getInstance().verifyPay(); //签名验证 给服务器发送验证
                } else {
                    MuMuCode.getInstance().payFailed();
                }
            }

            @Override
            public void onQuit(boolean confirm) {
                // Only a confirmed quit finishes the activity and kills this process; a false
                // confirm leaves the game running.
                Log.i(TAG, "onQuit = " + confirm);
                //游戏中弹出界面确认退出便会回调这里
                if (confirm) {
                    //玩家选择确认退出游戏
                    activity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

            @Override
            public void onIsShowingSdkUi(boolean isShowingUI) {
                if (isShowingUI) {
                    Log.i(TAG, "sdk UI 正在展示");
                } else {
                    Log.i(TAG, "sdk UI 已经隐藏");
                }
            }
        };
        return mAction;
    }

    //======================activity 生命周期===============================================
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        // The listener must be registered before the Api reports init, or isInit stays false and
        // every login call is ignored.
        Api.getInstance().register(getAction());
        // init sets the debug mode again from its own argument, so whichever of the two runs later
        // decides it.
        Api.getInstance().setDebugMode(true);
    }

    @Override
    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    @Override
    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
        if (mAction != null) {
            Api.getInstance().unregister(mAction);
        }
    }

    private GameEventInfo submitData(GameEventType typeValue, String characterID, String characterName, String characterServerID, String characterServerName, int characterLevel) {

      // Only the event type and role fields come from the caller; role type, party, power, VIP
      // level and game money are fixed values.
      GameEventInfo info = new GameEventInfo
                .GameEventInfoBuilder()
                .eventType(typeValue)
                .roleId(characterID)
                .roleName(characterName)
                .roleLevel(characterLevel)
                .serverId(characterServerID)
                .serverName(characterServerName)
                .roleType("Warrior")
                .partyName("My Party")
                .powerNum(1000L)
                .gameVipLevel(5L)
                .gameMoney(5000L)
                .build();
        Api.getInstance().submitGameEvent(info);
        return info;
    }
}
