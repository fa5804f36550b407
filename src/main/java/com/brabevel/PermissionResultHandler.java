/*
 * Adds the two callback methods to the empty BaseMethodPasser marker, so a handler can be passed
 * wherever a BaseMethodPasser is expected.
 */
package com.brabevel;

/**
 * A passer that hears the permission outcome: proceed() when the flow goes on without it,
 * onPermissionResult() when it was granted.
 */
public interface PermissionResultHandler extends BaseMethodPasser {
    void proceed();

    void onPermissionResult();
}
