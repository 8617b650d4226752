package com.sdk.ads.Callback;

/**
 * Callback for an interstitial that only needs to know it closed.
 */
public interface onInterstitialAdsClose {
    void onAdsClose();
}
