/*
 * Makes the app's Application class the yofun BaseApplication, adding nothing.
 */
package com.brabevel.other.sdk;

import com.netease.yofun.external.BaseApplication;

public class PluginApplication extends BaseApplication {
}
