/*
 * Keeps one interstitial ad in static state, loading it from the ad units of the saved response
 * and showing it on request. LoadInterstitialAd reads preferences and calls CallAdmobInter, which
 * requests an ad using the id from the first or second unit; on success, AMCallBack attaches the
 * full-screen callbacks. ShowInterstitialAd shows the cached ad only when the shared state string
 * reads "StrClosed"; otherwise it reports failure and starts a new load. A dismissal or a failed
 * show clears the ad and loads again, so each show attempt is followed by a reload.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.Callback.onInterstitialAdsClose;
import com.sdk.ads.ResModel.AdsUnit;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

public class AllInterstitialAdPriorityOne {
    public static ModelPrefrences prefrences;
    public static ArrayList<AdsUnit> adsUnits;
    /**
     * keyCounter picks the unit: 0 uses index 0, and any other value uses index 1 when a second
     * unit exists.
     */
    public static int interOneCounter = 0, keyCounter = 0;
    private static InterstitialAd AMInterstitial = null;
    private static Context mContext = null;
    /**
     * Set while a request is in flight and after a load succeeds. Together with isloaded, it stops
     * CallAdmobInter from starting a second request.
     */
    private static boolean aBoolean = false;
    private static InterCloseCallBack adsListener1;

    /**
     * Must run after AMInterstitial is set, because it attaches to that object. The dismiss and
     * failed-show paths both call the listener saved by the latest ShowInterstitialAd.
     */
    private static void AMCallBack() {
        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adsListener1.onAdsClose();
                AMInterstitial = null;
                aBoolean = false;
                IntertitialAdsEvent.Strcheckad = "StrClosed";
                LoadInterstitialAd(mContext);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("TAG", "onAdFailedToShowFullScreenContent:12 " + adError.getMessage());
                AMInterstitial = null;
                aBoolean = false;
                adsListener1.onAdsFailToLoad();
                IntertitialAdsEvent.Strcheckad = "StrClosed";
                LoadInterstitialAd(mContext);

            }

            @Override
            public void onAdShowedFullScreenContent() {
                aBoolean = false;
                IntertitialAdsEvent.Strcheckad = "StrOpen";
            }
        });
    }

    private static void CallAdmobInter() {
        if (!isloaded() && !aBoolean) {
            // With two units and keyCounter 0, the id comes from unit 0. After one failed load
            // keyCounter is 1, and the retry uses unit 1. A second failure resets it to 0, with no
            // further retry until the next load call.
            IntertitialAdsEvent.InterstitialKey = adsUnits.size() > 1 && keyCounter != 0 ? adsUnits.get(1).getInterFrequency() : adsUnits.get(0).getInterFrequency();
            // A blank id makes no request and leaves aBoolean false.
            if (!IntertitialAdsEvent.InterstitialKey.equalsIgnoreCase("")) {
                try {
                    aBoolean = true;
                    InterstitialAd.load(mContext, IntertitialAdsEvent.InterstitialKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError interstitialAd) {
                            super.onAdFailedToLoad(interstitialAd);
                            Log.e("TAG", "onAdLoaded:12 " + interstitialAd.getMessage());
                            aBoolean = false;
                            AMInterstitial = null;
                            // Retry once with the second ad unit before falling back to the first
                            if (adsUnits.size() > 1) {
                                if (keyCounter == 0) {
                                    keyCounter++;
                                    CallAdmobInter();
                                } else {
                                    keyCounter = 0;
                                }
                            }
                            Log.e("ErrorOne", "Inter-" + interOneCounter + "=>" + interstitialAd.getMessage() + "===" + interstitialAd.getResponseInfo());
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            Log.e("@@TAG", "onAdLoaded: " + interstitialAd.getResponseInfo());
                            AMInterstitial = interstitialAd;
                            // Stays true after loading, so a later LoadInterstitialAd call does
                            // not replace the ready ad. It drops to false once the ad is shown.
                            aBoolean = true;
                            AMCallBack();
                        }
                    });
                } catch (Exception e) {
                    // Resets the guard if load throws immediately, so the next call can try again.
                    aBoolean = false;
                    e.printStackTrace();
                }
            }

        }
    }

    public static void LoadInterstitialAd(Context context) {
        try {
            prefrences = new ModelPrefrences(context);
            AllInterstitialAdPriorityOne.mContext = context;
            // Loads only when nothing is purchased, a saved response exists and its ads flag is
            // "on". Any exception, such as a missing field, is logged and nothing loads.
            if (!prefrences.getPurchase() && prefrences.getMainRes() != null && prefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                adsUnits = (ArrayList<AdsUnit>) prefrences.getMainRes().getData().getAdsUnits();
                CallAdmobInter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ShowInterstitialAd(Context context, InterCloseCallBack adsListener) {
        mContext = context;
        adsListener1 = adsListener;
        Log.e("Show", "inter-start");
        // mContext is cast to Activity for show, so the context passed in must be an Activity.
        if (AMInterstitial != null && IntertitialAdsEvent.Strcheckad.equals("StrClosed")) {
            AMInterstitial.show((Activity) mContext);
            Log.e("Show", "inter-show");
        } else {
            Log.e("Show", "inter-fail");
            adsListener1.onAdsFailToLoad();
            LoadInterstitialAd(mContext);
        }
    }

    /**
     * For callers that only wait for the close: a failed show releases them through onAdsClose
     * too.
     */
    public static void ShowInterstitialAd(Context context, onInterstitialAdsClose adsClose) {
        ShowInterstitialAd(context, new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
                adsClose.onAdsClose();
            }

            @Override
            public void onAdsFailToLoad() {
                adsClose.onAdsClose();
            }
        });
    }

    public static boolean isloaded() {
        return AMInterstitial != null;
    }

    /**
     * Drops the cached ad and resets the guard and the unit choice, so the next LoadInterstitialAd
     * starts from unit 0. The saved listener is kept.
     */
    public static void clearInstance() {
        AMInterstitial = null;
        aBoolean = false;
        keyCounter = 0;
    }


}
