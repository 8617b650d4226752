/*
 * Listener an implementer receives when a rewarded video ad closes or fails to load.
 */
package com.sdk.ads.Callback;

public interface onRewardedVideoCallBack {
    void onAdsClose();

    void onAdsFailToLoad();
}
