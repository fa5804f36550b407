package com.brabevel.yysdk.callback;

/**
 * @Describe 支付状态回调
 */
public interface PayStatusCallBack {
    /**
     * 支付 校验
     */
    void verificationData(int index, String data);

    /**
     * 支付失败
     */
    void payFailed();

    /**
     * 关闭支付
     */
    void closePay();
}
