/*
 * An immutable answer: a support flag and three identifier strings, all set once by the
 * constructor and read directly as public final fields.
 */
package com.brabevel.yysdk.other;

/**
 * 补充设备标识: one answer of the device-identifier SDK.
 */
public class SupplementIdsInfo {
    public final boolean isSupport;
    public final String oaid;
    public final String vaid;
    public final String aaid;

    public SupplementIdsInfo(boolean isSupport, String oaid, String vaid, String aaid) {
        this.isSupport = isSupport;
        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
    }
}
