package com.sdk.ads;

import android.app.Application;

/**
 * The Application parent of the app: keeps the instance that the ads layer reaches through
 * getInstance().
 */
public class SdkAppController extends Application {
    private static SdkAppController instance;

    public static synchronized SdkAppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
