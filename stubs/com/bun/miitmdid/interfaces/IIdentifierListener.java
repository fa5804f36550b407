package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the device-identifier SDK's listener.
 */
public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
