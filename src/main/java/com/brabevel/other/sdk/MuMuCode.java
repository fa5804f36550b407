/*
 * Holds the game's login and pay-status callbacks in one shared instance, so the channel adapter's
 * event listener can reach callbacks that were registered earlier. A successful login's user data
 * is packed into a JSON string and passed to the login callback together with the two channel
 * identifiers. Pay outcomes are forwarded to the pay-status callback. The setters must run before
 * the matching events arrive.
 */
package com.brabevel.other.sdk;

import android.util.Log;

import com.netease.yofun.external.data.UserInfo;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class MuMuCode {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static MuMuCode instance = new MuMuCode();

    /**
     * 渠道ID
     */
    public final String CHANNEL_ID = "12";
    /**
     * 渠道子ID
     */
    public final String CHANNEL_SON_ID = "9";

    /**
     * 登录回调
     */
    private LoginCallBack loginCallBack;

    /**
     * 支付状态回调
     */
    private PayStatusCallBack payStatusCallBack;

    private MuMuCode() {

    }

    //=====================登录====================================================================

    public static MuMuCode getInstance() {
        return instance;
    }

    /**
     * 登录 成功后 数据构建
     *
     * @param dataInfo 用户信息
     */
    public void setUserLoginRet(UserInfo dataInfo) {
        // A null user skips the login callback entirely, so the game gets no login data for that
        // event.
        if (dataInfo == null) {
            Log.i("MuMuSDK", "渠道二次认证  info = null ");
            return;
        }
        try {
            // The five keys uid, token, nickName, avatarUrl and extra make up the string the login
            // callback receives; renaming a key changes that string.
            JSONObject object = new JSONObject();
            object.put("uid", dataInfo.getUid());
            object.put("token", dataInfo.getToken());
            object.put("nickName", dataInfo.getNickName());
            object.put("avatarUrl", dataInfo.getAvatarUrl());
            object.put("extra", dataInfo.getExtra());

            loginCallBack.loginData(CHANNEL_ID, CHANNEL_SON_ID, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付 验证
     *
     */
    public void verifyPay() {
        payStatusCallBack.verificationData(0, "");
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    /**
     * 设置 登录回调监听
     *
     * @param loginCallBack 登录回调
     */
    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

//=====================支付状态回调====================================================================

    /**
     * 设置 支付状态回调
     *
     * @param payStatusCallBack 支付状态回调
     */
    public void setPayStatusCallBack(PayStatusCallBack payStatusCallBack) {
        this.payStatusCallBack = payStatusCallBack;
    }

    /**
     * 支付失败
     */
    public void payFailed() {
        // The null check lets a pay result arrive before any callback was set without throwing;
        // closePay guards the same way.
        if (payStatusCallBack != null) {
            payStatusCallBack.payFailed();
        }
    }

    public void closePay() {
        if (payStatusCallBack != null) {
            payStatusCallBack.closePay();
        }
    }
}
