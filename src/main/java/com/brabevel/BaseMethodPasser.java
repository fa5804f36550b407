package com.brabevel;

/**
 * What the caller of PermissionUtil.requestPermission hands in to be told the outcome.
 */
public interface BaseMethodPasser {
}
