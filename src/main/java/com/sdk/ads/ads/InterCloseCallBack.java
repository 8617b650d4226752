package com.sdk.ads.ads;

/**
 * Releases the caller of an interstitial gate: the ad closed, or none could be shown.
 */
public interface InterCloseCallBack {
    void onAdsClose();

    void onAdsFailToLoad();
}
