package com.brabevel.sdk.routers;

import com.brabevel.other.sdk.MuMuSDK;

/**
 * Registers the MuMu channel plug-in: YYSDK takes its plug-ins from this package.
 */
public class MuMuRouter extends MuMuSDK {
}
