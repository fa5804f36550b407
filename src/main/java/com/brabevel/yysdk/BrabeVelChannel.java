/*
 * A singleton built when the class loads. protocolStatus passes the user's privacy consent
 * straight to PhoneParameterUtils.setPrivacy and keeps nothing itself.
 */
package com.brabevel.yysdk;

import com.brabevel.yysdk.utils.PhoneParameterUtils;

/**
 * 渠道回调: what a channel plug-in reports back to the SDK.
 */
public class BrabeVelChannel {
    private static final BrabeVelChannel instance = new BrabeVelChannel();

    private BrabeVelChannel() {
    }

    public static BrabeVelChannel getInstance() {
        return instance;
    }

    /**
     * 协议状态: whether the user has agreed to the privacy terms.
     */
    public void protocolStatus(boolean status) {
        PhoneParameterUtils.getInstance().setPrivacy(status);
    }
}
