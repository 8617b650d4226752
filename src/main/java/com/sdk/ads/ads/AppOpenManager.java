package com.sdk.ads.ads;

import com.sdk.ads.SdkAppController;

/**
 * App-open ads of the application. None is loaded here: the ad service never fills.
 */
public class AppOpenManager {
    private final SdkAppController myApplication;

    public AppOpenManager(SdkAppController myApplication) {
        this.myApplication = myApplication;
    }
}
