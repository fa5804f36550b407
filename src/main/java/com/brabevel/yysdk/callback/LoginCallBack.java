package com.brabevel.yysdk.callback;

/**
 * @Describe 登录回调
 */
public interface LoginCallBack {
    /**
     * 登录
     *
     * @param jsonReturnData 登录数据
     */
    void login(String jsonReturnData);

    /**
     * 登录数据
     *
     * @param jsonRequestParameter 请求参数
     */
    default void loginData(String channelId, final String channelSonId, String jsonRequestParameter) {

    }

    /**
     * 登录数据
     *
     * @param jsonRequestParameter 请求参数
     * @param loginDataCallBack    扩展回调
     */
    default void loginData(String channelId, String channelSonId, String jsonRequestParameter, LoginDataCallBack loginDataCallBack) {

    }

    /**
     * 切换账号
     */
    void switchAccount();

    /**
     * 取消登录
     */
    default void cancelLogin() {

    }

    /**
     * sdk校验
     */
    default void verificationData(int index, String data) {

    }
}
