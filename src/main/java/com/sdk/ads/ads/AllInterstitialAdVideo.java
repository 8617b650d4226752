/*
 * Reads the stored config, takes the rewarded_inter id of the first ad unit, loads a rewarded
 * interstitial with it and shows the ad as soon as it loads. The caller learns the outcome only
 * through the callback. A missing config, a failed load and a failed show all take the fail path,
 * and a close reports onAdsClose only when the reward listener ran first.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.sdk.ads.Callback.onRewardedVideoCallBack;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.localSave.ModelPrefrences;

/**
 * Rewarded video that unlocks something: a rewarded interstitial from the first ad unit's
 * rewarded_inter id.
 */
public class AllInterstitialAdVideo {

    /**
     * onAdsClose when the ad is closed after its reward was earned; onAdsFailToLoad when no
     * config is stored or no ad loads or shows.
     */
    public static void ShowInterstitialVideoAd(Activity activity, onRewardedVideoCallBack callBack) {
        MainResModel mainRes = new ModelPrefrences(activity).getMainRes();
        // Each level is checked before get(0), so an absent or empty unit list ends here without a
        // load request.
        if (mainRes == null
                || mainRes.getData() == null
                || mainRes.getData().getAdsUnits() == null
                || mainRes.getData().getAdsUnits().isEmpty()) {
            callBack.onAdsFailToLoad();
            return;
        }
        // Writes the shared static key, so other readers of IntertitialAdsEvent.RewardedKey see
        // this id from now on; any later ad units are ignored.
        IntertitialAdsEvent.RewardedKey = mainRes.getData().getAdsUnits().get(0).getRewardedInter();
        RewardedInterstitialAd.load(activity, IntertitialAdsEvent.RewardedKey, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                // Captured locals must be effectively final, so the flag lives in a one-element
                // array that the reward lambda can flip and the dismiss callback can read.
                boolean[] earned = {false};
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A close without an earned reward calls neither callback method.
                        if (earned[0]) {
                            callBack.onAdsClose();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        callBack.onAdsFailToLoad();
                    }
                });
                ad.show(activity, rewardItem -> earned[0] = true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("RewardedVideo", "onAdFailedToLoad: " + loadAdError.getMessage());
                callBack.onAdsFailToLoad();
            }
        });
    }
}
