/*
 * Keeps one instance for the whole process, built when the class loads, holding a toutiao channel
 * string that starts empty rather than null until a caller replaces it.
 */
package com.brabevel.yysdk.bean;

/**
 * Process-wide data of the ad channels: the toutiao channel that reports carry.
 */
public class DataBean {
    private static final DataBean dataBean = new DataBean();
    private String toutiao_channel = "";

    private DataBean() {
    }

    public static DataBean getInstance() {
        return dataBean;
    }

    public String getToutiao_channel() {
        return toutiao_channel;
    }

    public void setToutiao_channel(String toutiao_channel) {
        this.toutiao_channel = toutiao_channel;
    }
}
