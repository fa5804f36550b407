package com.brabevel.yysdk.callback;

/**
 * @Describe 退出回调; the channel answers the quit itself, so nothing is called on it here.
 */
public interface ExitCallBack {
}
