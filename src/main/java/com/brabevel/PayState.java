/*
 * A single process-wide flag in a public static field; any code may read or set it directly.
 */
package com.brabevel;

/**
 * 支付状态: set while the web pay page is open.
 */
public class PayState {
    public static boolean isPayStatus = false;
}
