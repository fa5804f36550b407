package com.netease.yofun.external;

import android.app.Application;

/**
 * Stand-in for the channel SDK's Application base class; this stand-in needs no set-up of its own.
 */
public class BaseApplication extends Application {
}
