/*
 * One eagerly created instance holds the context, which stays null until setAppContext runs; a
 * later call replaces it.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * Holds the application context that the SDK's caller hands in; it must be set before
 * GameSdkConfig reads or saves a persisted value.
 */
public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Tests call this in their setup before they touch GameSdkConfig.
     */
    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}
