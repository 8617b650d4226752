/*
 * Decides, from saved preferences, whether to preload or show interstitial ads, and reports each
 * show attempt back through a close or failure callback or by finishing the activity. Most entry
 * points build a ModelPrefrences from the context and read the ad option ("1", "2" or "3"), the
 * purchase flag and the main response's ads flag, so the stored config picks the branch on every
 * call. All option "2" paths share the static createFreqInterCounter, so one frequency gate counts
 * calls across all of them. Loading and showing go to AllInterstitialAdPriorityOne, except
 * SeeVideoCompleteInter, which loads and shows rewarded or plain interstitials itself behind a
 * loading dialog.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.sdk.ads.R;
import com.sdk.ads.SdkAppController;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static fields and static methods, so nothing here is per instance: every caller reads
 * and writes the same keys and counters.
 */
public class IntertitialAdsEvent {

    /**
     * Public, static and not final, so any caller can replace the list; Arrays.asList gives a
     * fixed-size list, where set works but add or remove throws UnsupportedOperationException.
     */
    public static List<String> TestDeviceID = Arrays.asList(
            "5EF816D21280C1645E5A288960EF8E8F"
    );

    public static String Strcheckad = "StrClosed";
    /**
     * SeeVideoCompleteInter reads this on each plain interstitial load, so whatever value is in
     * place at call time is the unit id used.
     */
    public static String InterstitialKey = "";
    public static String RewardedKey = "";
    public static String NativeKey = "p";
    public static String NativeKeyBanner = "p";
    public static String AppOpenKey = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Only clearAll touches this in this class, setting it back to 0.
     */
    public static int intertitialCounter = 0;
    public static int showCounter = 0;
    /**
     * Counts calls through the option "2" gates; no method in this class resets it, clearAll
     * included, so the count runs across every screen that uses those methods.
     */
    public static int createFreqInterCounter = 0;

    /**
     * Preloads only, with no callback, so the caller learns nothing about the load here. Options
     * "1" and "2" trigger the same LoadInterstitialAd call under the same conditions; any other
     * option, a purchase, a missing main response or an ads flag other than "on" (case ignored)
     * loads nothing.
     */
    public static void CallInterstitial(Context context) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        // && stops at the first false term, so getMainRes() != null is tested before the getData()
        // chain runs and a missing response skips the load.
        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1") && !modelPrefrences.getPurchase()
                && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on"))
        {
            Log.e("yes 1 ", "CallInterstitial: ");
            AllInterstitialAdPriorityOne.LoadInterstitialAd(context);
        } else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2") && !modelPrefrences.getPurchase()
                && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

            Log.e("yes 2 ", "CallInterstitial: ");
            AllInterstitialAdPriorityOne.LoadInterstitialAd(context);
        }
    }


    /**
     * The preload counterpart for option "3", which CallInterstitial skips; options "1" and "2"
     * load nothing here.
     */
    public static void CallBackInterstitial(Context context) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("3") && !modelPrefrences.getPurchase()
                && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on"))
        {
            AllInterstitialAdPriorityOne.LoadInterstitialAd(context);
        }

    }

    /**
     * Loads and shows an ad on demand instead of using a preloaded one. The caller hears
     * onAdsClose after a dismissed ad or when the fallback interstitial fails to load, and
     * onAdsFailToLoad only when a loaded ad fails to show. The context is cast to Activity for
     * each show, so it must be an Activity or the cast throws ClassCastException.
     */
    public static void SeeVideoCompleteInter(Context context, InterCloseCallBack mInterCloseCallBack) {

        ModelPrefrences modelPrefrences = new ModelPrefrences(context);

        // The rewarded path needs no purchase, a loaded main response with ads "on", and a
        // non-empty rewarded unit id on the first ad unit. Every other case, a config without ad
        // units among them, takes the else branch and loads a plain interstitial from
        // InterstitialKey.
        if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on") && modelPrefrences.getMainRes().getData().getAdsUnits() != null && !modelPrefrences.getMainRes().getData().getAdsUnits().isEmpty() && !modelPrefrences.getMainRes().getData().getAdsUnits().get(0).getRewardedInter().equalsIgnoreCase("")) {

            // A loading dialog covers the screen while the network load runs; each load callback
            // below dismisses it before showing or reporting.
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.loading_dialog);
            // Not cancelable, so back and outside taps cannot close it; only a dismiss call in a
            // callback removes it.
            dialog.setCancelable(false);
            // A transparent window background leaves only the loading_dialog layout visible,
            // stretched to full width.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.CENTER;
            window.setAttributes(windowAttributes);
            dialog.show();


            // The try covers only the synchronous load call; the callbacks run later, outside this
            // try.
            try {
                // Only the first ad unit's rewarded id is used; the condition above has already
                // checked that the list is non-empty and the id is non-empty.
                RewardedInterstitialAd.load(context, modelPrefrences.getMainRes().getData().getAdsUnits().get(0).getRewardedInter(), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        Log.d("TAG", "RewardedInterAd was loaded.");
                        // Dismissed before the show, so the dialog does not sit over the ad.
                        dialog.dismiss();

                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                // A normal close of the rewarded ad is the only way onAdsClose is
                                // reached on this path.
                                mInterCloseCallBack.onAdsClose();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);


                                dialog.dismiss();

                                // A loaded ad that cannot show is reported as onAdsFailToLoad, the
                                // one outcome the caller can tell apart from a close.
                                mInterCloseCallBack.onAdsFailToLoad();


                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                            }

                        });

                        // The reward listener must be passed to show a rewarded interstitial;
                        // nothing is done with the RewardItem.
                        ad.show((Activity) context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                // The reward is not used.
                            }
                        });

                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed rewarded load does not reach the caller; it only starts the
                        // plain interstitial load below, with the dialog still up.
                        Log.d("TAG", loadAdError.toString());


                        // Fall back to a regular interstitial
                        try {
                            // Uses InterstitialKey, not an id from the ad units, so this fallback
                            // depends on the static key being set.
                            InterstitialAd.load(context, InterstitialKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Handle the error

                                    super.onAdFailedToLoad(loadAdError);
                                    Log.e("TAG", "onAdLoaded:12 " + loadAdError.getMessage());

                                    // Both loads failed, yet the caller gets onAdsClose, so it
                                    // moves on as if an ad had been shown and closed.
                                    dialog.dismiss();
                                    mInterCloseCallBack.onAdsClose();


                                }

                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    super.onAdLoaded(interstitialAd);
                                    Log.e("@@TAG", "onAdLoaded: " + interstitialAd.getResponseInfo());
                                    // Dismissed as soon as the fallback loads, before its
                                    // callbacks are set and before the show.
                                    dialog.dismiss();

                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            mInterCloseCallBack.onAdsClose();


                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);

                                            // Unlike a failed load, a failed show reports
                                            // onAdsFailToLoad.
                                            mInterCloseCallBack.onAdsFailToLoad();


                                        }

                                        @Override
                                        public void onAdImpression() {
                                            super.onAdImpression();

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();

                                        }

                                    });


                                    // The callback is set before show so that dismiss and
                                    // show-failure events reach mInterCloseCallBack.
                                    interstitialAd.show((Activity) context);


                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();

            }


        } else {

            // The same loading dialog as the rewarded path, used when there is a purchase, no main
            // response, ads not "on", no ad units or an empty rewarded id.
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.CENTER;
            window.setAttributes(windowAttributes);
            dialog.show();


            try {
                // Loads straight from InterstitialKey with no rewarded attempt first.
                InterstitialAd.load(context, InterstitialKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error

                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG", "onAdLoaded:12 " + loadAdError.getMessage());

                        dialog.dismiss();
                        // A load failure maps to onAdsClose here too, so the caller continues
                        // without an ad.
                        mInterCloseCallBack.onAdsClose();


                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.e("@@TAG", "onAdLoaded: " + interstitialAd.getResponseInfo());
                        // The dialog goes away before the ad appears; on a load failure the
                        // dismiss above does the same.
                        dialog.dismiss();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                mInterCloseCallBack.onAdsClose();


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                // Only a failed show yields onAdsFailToLoad on this path.
                                mInterCloseCallBack.onAdsFailToLoad();


                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                            }

                        });


                        // The cast needs the context to be an Activity; show runs once the content
                        // callback is in place.
                        interstitialAd.show((Activity) context);


                    }
                });


            } catch (Exception e) {
                e.printStackTrace();

            }
        }


    }

    /**
     * SeeVideoCompleteInter for the steps of IntertiatilAdsInterface: a closed ad is Intertial, a
     * failed show intertialFailed.
     */
    public static void SeeVideoCompleteInter(Context context, IntertiatilAdsInterface adsInterface) {
        // The anonymous class has InterCloseCallBack as its type, so this call resolves to the
        // overload above and does not recurse.
        SeeVideoCompleteInter(context, new InterCloseCallBack() {
            @Override
            public void onAdsClose() {
                adsInterface.Intertial();
            }

            @Override
            public void onAdsFailToLoad() {
                adsInterface.intertialFailed();
            }
        });
    }

    /**
     * Asks for an interstitial and always hands control back through interCloseCallBack, either
     * after the ad or at once when no ad is due. Option "2" uses the shared frequency gate; option
     * "1" shows on every call; any other option, including "3", closes at once.
     */
    public static void ThemePreviewBackInter(Context context, InterCloseCallBack interCloseCallBack) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        // The option is compared ignoring case, so only "1", "2" or "3" pick a branch and anything
        // else falls to the final else.
        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            // A purchase, a missing main response or an ads flag other than "on" skips the gate
            // and the counter, so those calls do not advance the frequency count.
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // With f parsed from getInterFrequency(), a show happens here only when f is not
                // 0, the counter is not 0 and counter % f is 0; the counter still steps by one.
                // Example with f = 3 from 0: calls 1 to 3 skip and take the counter to 3, call 4
                // sees 3 % 3 == 0 and shows, calls 5 and 6 skip, call 7 shows. A non-numeric
                // frequency makes parseInt throw NumberFormatException.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())!=0 && createFreqInterCounter!=0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;
                    // Wraps the caller's callback so both outcomes of ShowInterstitialAd pass
                    // straight through to it.
                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {
                            interCloseCallBack.onAdsClose();
                        }

                        @Override
                        public void onAdsFailToLoad() {
                            interCloseCallBack.onAdsFailToLoad();
                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                }

                else {
                    // f == 1 shows on every call that reaches here and leaves the counter alone,
                    // so from 0 it stays 0 and this branch carries each show; f == 0 never shows,
                    // because the gate above needs f != 0 and this branch needs 1.
                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                interCloseCallBack.onAdsClose();
                            }

                            @Override
                            public void onAdsFailToLoad() {
                                interCloseCallBack.onAdsFailToLoad();
                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                    }
                    else {

            // A skipped call still counts, which is what moves the counter toward the next
            // multiple of f.
            createFreqInterCounter++;
            interCloseCallBack.onAdsClose();
        }
                }
            } else {
                // Not eligible for ads, so the caller goes on at once and the counter stays as it
                // is.
                interCloseCallBack.onAdsClose();
            }


        }

        else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1")){
            // Option "1" shows through ShowInterstitialAd on every call, with no frequency gate
            // and no counter change.
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {
                    interCloseCallBack.onAdsClose();
                }

                @Override
                public void onAdsFailToLoad() {
                    interCloseCallBack.onAdsFailToLoad();
                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
        }
        else {
            // Options other than "1" and "2", "3" included, close at once without any ad.
            interCloseCallBack.onAdsClose();
        }

    }

    /**
     * Follows the same branches and the same shared counter as ThemePreviewBackInter, so calls to
     * either method advance one common count: with f = 2, a call here and a call there in turn
     * show an ad on every other call overall, not per method.
     */
    public static void ThemePreviewInter(Context context, InterCloseCallBack interCloseCallBack) {

        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        // The same case-insensitive option test as the other gated methods; "3" falls to the final
        // else and closes at once.
        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // Same gate: skipped calls raise the counter until it reaches a non-zero multiple
                // of f, and that call shows and raises it again.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) != 0 && createFreqInterCounter != 0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;
                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {
                            interCloseCallBack.onAdsClose();
                        }

                        @Override
                        public void onAdsFailToLoad() {
                            interCloseCallBack.onAdsFailToLoad();
                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                } else {

                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                interCloseCallBack.onAdsClose();
                            }

                            @Override
                            public void onAdsFailToLoad() {
                                interCloseCallBack.onAdsFailToLoad();
                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                    }
                    else {

                        // Counting the skip keeps this method in step with the other callers of
                        // the shared counter.
                        createFreqInterCounter++;
                        interCloseCallBack.onAdsClose();
                    }
                }
            } else {
                // A purchase or ads turned off ends the call at once, with no count.
                interCloseCallBack.onAdsClose();
            }

        }

        else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1")){
            // Option "1" is ungated: every call tries to show.
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {
                    interCloseCallBack.onAdsClose();
                }

                @Override
                public void onAdsFailToLoad() {
                    interCloseCallBack.onAdsFailToLoad();
                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
        }
        else {
            interCloseCallBack.onAdsClose();
        }

    }

    /**
     * Same option "2" gate as ThemePreviewBackInter, but option "3" shows like option "1" instead
     * of closing at once; only options other than "1", "2" and "3" close without an ad.
     */
    public static void ThemePreviewBackInterOld(Context context, InterCloseCallBack interCloseCallBack) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);

        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // The shared counter advances here exactly as in the other gated methods.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) != 0 && createFreqInterCounter != 0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;
                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {
                            interCloseCallBack.onAdsClose();
                        }

                        @Override
                        public void onAdsFailToLoad() {
                            interCloseCallBack.onAdsFailToLoad();
                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                } else {
                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                interCloseCallBack.onAdsClose();
                            }

                            @Override
                            public void onAdsFailToLoad() {
                                interCloseCallBack.onAdsFailToLoad();
                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                    }
                    else {

                        createFreqInterCounter++;
                        interCloseCallBack.onAdsClose();
                    }
                }
            } else {
                interCloseCallBack.onAdsClose();
            }
        } else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1") || modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("3")) {
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {
                    interCloseCallBack.onAdsClose();
                }

                @Override
                public void onAdsFailToLoad() {
                    interCloseCallBack.onAdsFailToLoad();
                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
        } else {
            interCloseCallBack.onAdsClose();
        }
    }


    /**
     * Fire-and-forget variant: both callbacks are empty, so the caller gets no signal when the ad
     * closes or fails. When not eligible under option "2", or for any option other than "1" and
     * "2", nothing happens at all, since there is no callback to call.
     */
    public static void ShowInterstitialAdsOnCreate(Context context) {

        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // The gate and counter steps match the callback variants, so calls here share the
                // count with them.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) != 0 && createFreqInterCounter != 0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;
                    // Logs the configured frequency string each time the gate lets an ad through.
                    Log.e("counter", "ShowInterstitialAdsOnCreate: " + modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency());
                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {

                        }

                        @Override
                        public void onAdsFailToLoad() {

                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                } else {
                    // With f == 1 an ad is requested on every call and the counter is not touched.
                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {

                            }

                            @Override
                            public void onAdsFailToLoad() {

                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                    }
                    else {

                        // A skipped call only counts; there is no callback to notify.
                        createFreqInterCounter++;
                    }
                }
            }

        } else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1")) {
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {

                }

                @Override
                public void onAdsFailToLoad() {

                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
        }

    }

    /**
     * Same gate as ShowInterstitialAdsOnCreate, but every branch ends by reaching iCloseCallBack,
     * either at once or through the ad's close or failure.
     */
    public static void ShowInterstitialAdsOnCreateWithCallBack(Context context, InterCloseCallBack iCloseCallBack) {

        ModelPrefrences modelPrefrences = new ModelPrefrences(context);

        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // Shares createFreqInterCounter with the other gated methods, so its position in
                // the cycle depends on their earlier calls too.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) != 0 && createFreqInterCounter != 0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;

                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {
                            iCloseCallBack.onAdsClose();
                        }

                        @Override
                        public void onAdsFailToLoad() {
                            iCloseCallBack.onAdsFailToLoad();
                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                } else {

                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                iCloseCallBack.onAdsClose();
                            }

                            @Override
                            public void onAdsFailToLoad() {
                                iCloseCallBack.onAdsFailToLoad();
                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                    }
                    else {

                        // The skip is counted first, then the caller continues through onAdsClose.
                        createFreqInterCounter++;
                        iCloseCallBack.onAdsClose();
                    }
                }
            } else {
                // Not eligible: close at once and leave the counter unchanged.
                iCloseCallBack.onAdsClose();
            }

        } else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1")) {
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {
                    iCloseCallBack.onAdsClose();
                }

                @Override
                public void onAdsFailToLoad() {
                    iCloseCallBack.onAdsFailToLoad();
                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
        } else {
            // Any option other than "1" or "2" continues at once without an ad.
            iCloseCallBack.onAdsClose();
        }

    }

    /**
     * Back-press helper: every branch ends in activity.finish(), either at once or after the ad
     * closes or fails to show, so the ad appears over this activity before it goes away.
     */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(activity);
        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                // Same shared gate; a call that lets an ad through finishes the activity only from
                // the ad callbacks.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) != 0 && createFreqInterCounter != 0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;
                    // Both outcomes finish the activity, so a failed show still leaves the screen.
                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {
                            activity.finish();
                        }

                        @Override
                        public void onAdsFailToLoad() {
                            activity.finish();
                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(activity, mInterCloseCallBack);
                } else {

                    // With f == 1 each back press requests an ad and the counter stays as it is.
                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                activity.finish();
                            }

                            @Override
                            public void onAdsFailToLoad() {
                                activity.finish();
                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(activity, mInterCloseCallBack);
                    }
                    else {

                        // A skipped back press counts toward the next ad, then finishes at once.
                        createFreqInterCounter++;
                        activity.finish();

                    }
                }
            } else {
                // A purchase or ads turned off finishes at once without counting.
                activity.finish();
            }

        } else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1")) {
            // Option "1" shows on every back press and finishes afterwards.
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {

                @Override
                public void onAdsClose() {
                    activity.finish();
                }

                @Override
                public void onAdsFailToLoad() {
                    activity.finish();
                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(activity, mInterCloseCallBack);
        } else {
            // Options other than "1" and "2" finish at once.
            activity.finish();
        }
    }


    /**
     * Same flow as ShowInterstitialAdsOnBack but takes a Context and casts it to Activity in each
     * finish call, so a context that is not an Activity throws ClassCastException when a finish
     * runs.
     */
    public static void SeeAllBackInter(Context context) {
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);

        if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("2")) {
            if (!modelPrefrences.getPurchase() && modelPrefrences.getMainRes() != null && modelPrefrences.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

                // The shared counter steps here as in the other gated methods.
                if (Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) != 0 && createFreqInterCounter != 0 && createFreqInterCounter % Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency()) == 0) {
                    createFreqInterCounter++;
                    InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                        @Override
                        public void onAdsClose() {
                            ((Activity) context).finish();
                        }

                        @Override
                        public void onAdsFailToLoad() {
                            ((Activity) context).finish();
                        }

                    };
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                } else {

                    if(Integer.parseInt(modelPrefrences.getMainRes().getData().getExtraFields().getInterFrequency())==1)
                    {
                        InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {
                            @Override
                            public void onAdsClose() {
                                ((Activity) context).finish();
                            }

                            @Override
                            public void onAdsFailToLoad() {
                                ((Activity) context).finish();
                            }

                        };
                        AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
                    }
                    else {

                        // The skip is counted before the finish.
                        createFreqInterCounter++;
                        ((Activity) context).finish();
                    }
                }
            } else {
                ((Activity) context).finish();
            }
        } else if (modelPrefrences.getInterstitial_ad_options().equalsIgnoreCase("1")) {
            // Option "1" shows on every call, then finishes from whichever callback fires.
            InterCloseCallBack mInterCloseCallBack = new InterCloseCallBack() {

                @Override
                public void onAdsClose() {
                    ((Activity) context).finish();
                }

                @Override
                public void onAdsFailToLoad() {
                    ((Activity) context).finish();
                }

            };
            AllInterstitialAdPriorityOne.ShowInterstitialAd(context, mInterCloseCallBack);
        } else {
            ((Activity) context).finish();
        }
    }

    /**
     * Resets state and starts fresh loads: the clears come first, then the native and interstitial
     * loads, then the AppOpenManager construction. createFreqInterCounter and showCounter are left
     * as they are, so the frequency cycle keeps its position.
     */
    public static void clearAll(Context context) {
        intertitialCounter = 0;
        AllInterstitialAdPriorityOne.clearInstance();
        AllNativeAds.clearInstance();
        // NativeAdsLoad is called twice in a row with the same context.
        AllNativeAds.NativeAdsLoad(context);
        AllNativeAds.NativeAdsLoad(context);
        // Preloads only when CallInterstitial's own conditions hold: option "1" or "2", no
        // purchase and ads "on".
        IntertitialAdsEvent.CallInterstitial(context);



        // Constructed only for its side effects
        new AppOpenManager(SdkAppController.getInstance());
    }

}
