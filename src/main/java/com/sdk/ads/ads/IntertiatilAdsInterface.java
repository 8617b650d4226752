package com.sdk.ads.ads;

/**
 * Steps of an interstitial shown after a job completes.
 */
public interface IntertiatilAdsInterface {
    void Complete();

    void Intertial();

    void intertialClose();

    void intertialFailed();

    void intertialJsonnull();
}
