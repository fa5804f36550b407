package com.brabevel.yysdk.callback;

/**
 * @Describe 登录数据扩展回调; nothing is called on it here.
 */
public interface LoginDataCallBack {
}
