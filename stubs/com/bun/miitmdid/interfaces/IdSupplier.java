package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the device-identifier SDK's answer.
 */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
