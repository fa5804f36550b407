package com.netease.yofun.external;

import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

/**
 * Stand-in for the channel SDK's callback type: what Api answers to each registered action.
 */
public interface HubAction {
    void onInit(int code, String msg);

    void onSplash();

    void onLogin(int code, String token, UserInfo userInfo);

    void onLogout();

    void onPay(int code, String msg, PayInfo payInfo);

    void onQuit(boolean confirm);

    void onIsShowingSdkUi(boolean isShowingUI);
}
