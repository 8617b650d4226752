/*
 * Loads Google Mobile Ads banner and native ads and places them into containers the caller
 * supplies, but only when the stored purchase state is false, a stored remote response exists and
 * its ads switch reads "on". NativeAdsLoad and NativeBannerAdLoad fetch native ads ahead of time
 * into static fields. The display methods show whatever is cached and then start the next fetch,
 * so a call can only show an ad fetched by an earlier call. Static flags keep at most one native
 * request of each kind in flight, and showNativeCounter is shared by three display methods to
 * space shows by the configured frequency. backgroundAds instead registers a template view once
 * and fills it from an AsyncTask that rotates across three ad unit keys.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.AdsUnit;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsExitBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempReelsBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerCustomeBinding;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

/**
 * All state is static, so every caller in the process shares one cached ad of each kind, the
 * in-flight flags and the counters; nothing here is tied to an instance.
 */
public class AllNativeAds {
    /**
     * Template views already handed to backgroundAds. Membership is what stops a view from being
     * loaded twice, and the shown code never removes entries.
     */
    public static ArrayList<TemplateView> templateViews = new ArrayList<>();
    /**
     * Same registry as templateViews, used by the LargeTemplateView overload and GetLargeAds.
     */
    public static ArrayList<LargeTemplateView> LargetemplateViews = new ArrayList<>();
    /**
     * Cached small native ad for NativeBanner; NativeBannerAdLoad sets it and clears it again on
     * that loader's impression.
     */
    private static NativeAd unifiedNativeBannerAd;
    /**
     * Cached native ad used by NativeAds, NativeAdsCustome, NativeAdsCustomeReels and
     * NativeAdsExtraExitOld. It stays set after being shown until the next successful load
     * replaces it or clearInstance runs.
     */
    private static NativeAd unifiedNativeAd;
    /**
     * True while a NativeAdsLoad request is in flight, so repeated display calls do not start
     * overlapping requests; it is cleared when an ad arrives, when loading completes and when
     * loading fails.
     */
    public static boolean nativeAdsFlag = false;
    /**
     * Shared call count behind the frequency check in NativeAds, NativeAdsCustome and
     * NativeAdsExtraExitOld, so a call through any of them moves the spacing for all three.
     */
    private static int showNativeCounter = 0;
    /**
     * At 0, loads use the first ads unit entry. It becomes 1 after the first failure when a second
     * entry exists, and the shown code never sets it back.
     */
    private static int nativeKeyCounter = 0;
    /**
     * Latest banner view created by BannerAdsAdaptive; set to null whenever a banner request
     * fails.
     */
    private static AdView bannerAdView = null;
    /**
     * In-flight guard for NativeBannerAdLoad, working the same way as nativeAdsFlag.
     */
    public static boolean nativeBannerAdsFlag = false;
    /**
     * Position 0, 1 or 2 in the rotation of dashboard keys used by GetAds.
     */
    public static int requestCounter = 0;
    /**
     * Position in the separate rotation of see-all keys used by GetLargeAds; it advances
     * independently of requestCounter.
     */
    public static int largeRequestCounter = 0;
    /**
     * Context read by GetAds and GetLargeAds in doInBackground. Each backgroundAds call that
     * registers a new view overwrites it, so a task uses whichever context was stored last before
     * it ran.
     */
    public static Context mContext = null;
    /**
     * Grows by one entry on every impression reported to a GetAds loader, so its size is the
     * impression count; the stored values themselves are always 0.
     */
    public static ArrayList<Integer> counter = new ArrayList<>();

    /**
     * Loads an adaptive banner from the first ad unit's getBummer() id and adds it to
     * BannerContainer only once it has loaded, replacing anything there. On failure it tries once
     * more with the second entry's id at the fixed BANNER size; there is no third attempt. An
     * empty id in the first entry skips the request entirely, and an empty ads unit list throws on
     * get(0).
     */
    public static void BannerAdsAdaptive(Activity context, ViewGroup BannerContainer) {
        ModelPrefrences dataHelper = new ModelPrefrences(context);
        if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
            if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

                ArrayList<AdsUnit> modelArrayList = (ArrayList<AdsUnit>) dataHelper.getMainRes().getData().getAdsUnits();
                if (!modelArrayList.get(0).getBummer().equalsIgnoreCase("")) {
                    // The local adView is captured by the listener below, so onAdLoaded adds this
                    // exact view even if bannerAdView has since been replaced or set to null.
                    AdView adView = new AdView(context);
                    bannerAdView = adView;
                    //banner id set
                    bannerAdView.setAdUnitId(modelArrayList.get(0).getBummer());
                    // Width comes from the Activity's display, so the first attempt needs an
                    // Activity rather than a plain Context.
                    bannerAdView.setAdSize(getAdSize(context));
                    //banner request
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);


                    bannerAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdImpression() {
                            Log.e("NativeAdTest", "MEDIUM_RECTANGLE1 onAdImpression1: Yes");
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            Log.e("Banner", "Banner Loaded -> 1");
                            // Clearing first means a container never holds two banners, even if
                            // this method is called again for the same container.
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Banner", "Banner adError -> 1" + adError.toString());
                            bannerAdView = null;
                            // The fallback runs only when a second ad unit entry exists and its
                            // getBummer() id is non-empty.
                            if (modelArrayList.size() > 1) {
                                if (!modelArrayList.get(1).getBummer().equalsIgnoreCase("")) {
                                    AdView adView1 = new AdView(context);
                                    bannerAdView = adView1;
                                    //banner id set
                                    bannerAdView.setAdUnitId(modelArrayList.get(1).getBummer());
                                    // The fallback banner uses the fixed BANNER size rather than
                                    // getAdSize.
                                    bannerAdView.setAdSize(AdSize.BANNER);
                                    //banner request
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    bannerAdView.loadAd(adRequest);

                                    bannerAdView.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            Log.e("Banner", "Banner adError -> 1" + adError.toString());
                                            // A second failure ends the chain and leaves the
                                            // container with whatever it held before.
                                            bannerAdView = null;
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            Log.e("NativeAdTest", "MEDIUM_RECTANGLE1 onAdImpression1: Yes");
                                            super.onAdImpression();
                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();

                                            Log.e("Banner", "Banner Loaded -> 1");
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(adView1);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the cached native ad in the large template inside nativeView, subject to the frequency
     * rule, and then starts loading the next ad. The placeholder container goes in first, so when
     * no ad is cached, or ads are off or purchased, the caller sees the placeholder. A call
     * skipped by the frequency rule returns early and does not call NativeAdsLoad.
     */
    public static void NativeAds(Activity context, ViewGroup nativeView) {
        if (unifiedNativeAd != null) {
            ModelPrefrences dataHelper = new ModelPrefrences(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, nativeView, false);
            nativeView.removeAllViews();
            nativeView.addView(binding.getRoot());
            if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
                // getNativeFrequency() must hold a decimal integer, because Integer.parseInt
                // throws NumberFormatException otherwise, after the placeholder is already in
                // place.
                if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

                    // Show on every nativeFrequency-th call; a frequency of 1 shows on every call
                    if (Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) != 0
                            && showNativeCounter != 0
                            && showNativeCounter % Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                        // With frequency 3 and the counter at 0, calls one to three take the else
                        // branch and raise it to 1, 2 and 3. Call four finds 3 % 3 == 0, shows the
                        // ad and raises the counter to 4, so the next show is call seven. The
                        // frequency != 0 test comes first, so the modulo never divides by zero.
                        showNativeCounter++;
                        // The inflated template replaces the placeholder, with only the large card
                        // left visible.
                        AdsAmActivityNativeAdsTempBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, nativeView, false);
                        binding1.cardLargeTemplate.setVisibility(View.VISIBLE);
                        binding1.cardSmallTemplate.setVisibility(View.GONE);


                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        nativeView.removeAllViews();
                        nativeView.addView(binding1.getRoot());
                        binding1.myTemplateLarge.setStyles(styles);

                        binding1.myTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else if (Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        //binding1 Load
                        AdsAmActivityNativeAdsTempBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, nativeView, false);
                        // Frequency 1 reaches this branch only while the counter is 0, and this
                        // branch leaves it at 0, so every call shows the ad.
                        binding1.cardLargeTemplate.setVisibility(View.VISIBLE);
                        binding1.cardSmallTemplate.setVisibility(View.GONE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        nativeView.removeAllViews();
                        nativeView.addView(binding1.getRoot());
                        binding1.myTemplateLarge.setStyles(styles);

                        binding1.myTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else {
                        // Frequency 0 always lands here, as does any call whose count is not yet a
                        // multiple; the counter advances and the placeholder stays.
                        showNativeCounter++;
                        return;
                    }

                }
            }
        } else {
            // No cached ad: only the placeholder is shown, then a load starts so a later call has
            // something to show.
            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, nativeView, false);
            nativeView.removeAllViews();
            nativeView.addView(binding.getRoot());
        }
        // Reached after a shown ad, after the placeholder-only path, and when ads are off or
        // purchased; NativeAdsLoad repeats the purchase and switch checks itself.
        NativeAdsLoad(context);

    }

    /**
     * Same flow and shared counter as NativeAds, but with the custom placeholder layout and the
     * custom large template card; it accepts a plain Context instead of an Activity.
     */
    public static void NativeAdsCustome(Context context, ViewGroup nativeView) {
        if (unifiedNativeAd != null) {
            ModelPrefrences dataHelper = new ModelPrefrences(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerCustomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container_custome, nativeView, false);
            nativeView.removeAllViews();
            nativeView.addView(binding.getRoot());
            if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
                if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

                    // Show on every nativeFrequency-th call; a frequency of 1 shows on every call
                    if (Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) != 0
                            && showNativeCounter != 0
                            && showNativeCounter % Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                        showNativeCounter++;
                        AdsAmActivityNativeAdsTempBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, nativeView, false);
                        // Only the custom card stays visible; both standard cards are hidden, so
                        // the inflated layout shows a single ad.
                        binding1.cardLargeCustomeTemplate.setVisibility(View.VISIBLE);
                        binding1.cardLargeTemplate.setVisibility(View.GONE);
                        binding1.cardSmallTemplate.setVisibility(View.GONE);


                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        nativeView.removeAllViews();
                        nativeView.addView(binding1.getRoot());
                        binding1.myCustomeTemplateLarge.setStyles(styles);

                        binding1.myCustomeTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else if (Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        //binding1 Load
                        AdsAmActivityNativeAdsTempBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, nativeView, false);
                        binding1.cardLargeCustomeTemplate.setVisibility(View.VISIBLE);
                        binding1.cardLargeTemplate.setVisibility(View.GONE);
                        binding1.cardSmallTemplate.setVisibility(View.GONE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        nativeView.removeAllViews();
                        nativeView.addView(binding1.getRoot());
                        binding1.myCustomeTemplateLarge.setStyles(styles);

                        binding1.myCustomeTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else {
                        showNativeCounter++;
                        return;
                    }

                }
            }
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerCustomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container_custome, nativeView, false);
            nativeView.removeAllViews();
            nativeView.addView(binding.getRoot());
        }
        NativeAdsLoad(context);

    }



    /**
     * Shows the cached ad in the reels layout on every call, with no purchase, ads switch or
     * frequency check, and without touching showNativeCounter. When nothing is cached, nativeView
     * is left unchanged.
     */
    public static void NativeAdsCustomeReels(Activity context, ViewGroup nativeView) {
        if (unifiedNativeAd != null) {



                AdsAmActivityNativeAdsTempReelsBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_am_activity_native_ads_temp_reels, nativeView, false);
                binding1.cardLargeCustomeTemplate.setVisibility(View.VISIBLE);
                binding1.cardLargeTemplate.setVisibility(View.GONE);
                binding1.cardSmallTemplate.setVisibility(View.GONE);

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                nativeView.removeAllViews();
                nativeView.addView(binding1.getRoot());
                binding1.myCustomeTemplateLarge.setStyles(styles);

                binding1.myCustomeTemplateLarge.setNativeAd(unifiedNativeAd);

        }

        // The fetch still goes through NativeAdsLoad, which applies the purchase and ads switch
        // checks that this method skips.
        NativeAdsLoad(context);

    }

    /**
     * Frequency-gated like NativeAds and sharing its counter, but it shows the ad in the exit
     * layout without toggling any cards. Unlike NativeAds, nothing is placed in nativeView when no
     * ad is cached.
     */
    public static void NativeAdsExtraExitOld(Context context, ViewGroup nativeView) {
        if (unifiedNativeAd != null) {
            ModelPrefrences dataHelper = new ModelPrefrences(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, nativeView, false);
            nativeView.removeAllViews();
            nativeView.addView(binding.getRoot());
            if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
                if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

                    // Show on every nativeFrequency-th call; a frequency of 1 shows on every call
                    if (Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) != 0
                            && showNativeCounter != 0
                            && showNativeCounter % Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) == 0) {
                        showNativeCounter++;
                        AdsAmActivityNativeAdsExitBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_exit, nativeView, false);


                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        nativeView.removeAllViews();
                        nativeView.addView(binding1.getRoot());
                        binding1.myTemplateLarge.setStyles(styles);

                        binding1.myTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else if (Integer.parseInt(dataHelper.getMainRes().getData().getExtraFields().getNativeFrequency()) == 1) {
                        //binding1 Load
                        AdsAmActivityNativeAdsExitBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_exit, nativeView, false);


                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        nativeView.removeAllViews();
                        nativeView.addView(binding1.getRoot());
                        binding1.myTemplateLarge.setStyles(styles);

                        binding1.myTemplateLarge.setNativeAd(unifiedNativeAd);
                    } else {
                        showNativeCounter++;
                        return;
                    }

                }
            }
        }

        NativeAdsLoad(context);

    }

    /**
     * Requests one native ad into unifiedNativeAd unless a request is already in flight. The ad
     * unit id is the getNativeFrequency() value of the first ads unit entry, or of the second once
     * nativeKeyCounter is non-zero, and it is also stored in IntertitialAdsEvent.NativeKey. The
     * first failure with two or more entries switches to the second entry and retries once right
     * away.
     */
    public static void NativeAdsLoad(Context context) {
        ModelPrefrences dataHelper = new ModelPrefrences(context);
        if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
            if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                if (!nativeAdsFlag) {
                    ArrayList<AdsUnit> adsUnits = (ArrayList<AdsUnit>) dataHelper.getMainRes().getData().getAdsUnits();
                    // Example with entries A and B: at counter 0 the request uses A's id. If A
                    // fails, the counter becomes 1 and the retry uses B. If B fails there is no
                    // further retry, because the counter is no longer 0, and later calls keep
                    // using B.
                    if (adsUnits.size() > 1 && nativeKeyCounter != 0) {
                        IntertitialAdsEvent.NativeKey = adsUnits.get(1).getNativeFrequency();
                    } else {
                        IntertitialAdsEvent.NativeKey = adsUnits.get(0).getNativeFrequency();
                    }
                    // Set before building the loader, so a call arriving while this request is
                    // pending is turned away by the check above.
                    nativeAdsFlag = true;
                    AdLoader.Builder builder = new AdLoader.Builder(context, IntertitialAdsEvent.NativeKey);

                    builder.forNativeAd(unifiedNativeAd -> {
                        // Overwrites the cached ad, so the next display call shows this one.
                        AllNativeAds.unifiedNativeAd = unifiedNativeAd;
                        nativeAdsFlag = false;

                    });

                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e("TAG", "onAdFailedToLoad:3 " + loadAdError.getMessage());
                            // The flag must be cleared before the recursive call; otherwise the
                            // retry would see a request in flight and do nothing.
                            nativeAdsFlag = false;
                            if (adsUnits.size() > 1 && nativeKeyCounter == 0) {
                                nativeKeyCounter++;
                                NativeAdsLoad(context);
                            }

                        }

                        @Override
                        public void onAdImpression() {
                            Log.e("@@TAG", "Native onAdImpression1: Yes");
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.e("@@TAG", "Native onAdLoaded1: Yes");
                            nativeAdsFlag = false;

                            super.onAdLoaded();
                        }
                    }).build();

                    AdRequest request = new AdRequest.Builder()

                            .build();

                    adLoader.loadAd(request);
                }
            }
        }
    }

    /**
     * Shows the cached small native ad in the small template card, then starts the next small-ad
     * fetch. When nothing is cached, nativeView is left unchanged; when ads are off or purchased,
     * the placeholder layout replaces its content. Unlike the large-ad methods, there is no
     * frequency check.
     */
    public static void NativeBanner(Activity context, ViewGroup nativeView) {
        if (unifiedNativeBannerAd != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainer1Binding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, nativeView, false);
            nativeView.removeAllViews();
            nativeView.addView(binding.getRoot());
            ModelPrefrences dataHelper = new ModelPrefrences(context);

            if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
                if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {

                    // Only the small card is visible here; the large card is hidden.
                    AdsAmActivityNativeAdsTempBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, nativeView, false);
                    binding1.cardLargeTemplate.setVisibility(View.GONE);
                    binding1.cardSmallTemplate.setVisibility(View.VISIBLE);


                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                    nativeView.removeAllViews();
                    nativeView.addView(binding1.getRoot());
                    binding1.myTemplateSmall.setStyles(styles);

                    binding1.myTemplateSmall.setNativeAd(unifiedNativeBannerAd);

                }
            }
        }

        NativeBannerAdLoad(context);


    }

    /**
     * Fetches one small native ad into unifiedNativeBannerAd using the Native_Banner id from the
     * stored extra fields, which is also kept in IntertitialAdsEvent.NativeKeyBanner. An empty id
     * returns without setting the in-flight flag, so every later call reads the id again. A
     * failure only clears the flag; nothing retries.
     */
    public static void NativeBannerAdLoad(Context context) {
        ModelPrefrences dataHelper = new ModelPrefrences(context);
        if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
            if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                if (!nativeBannerAdsFlag) {
                    IntertitialAdsEvent.NativeKeyBanner = dataHelper.getMainRes().getData().getExtraFields().getNative_Banner();
                    if (!IntertitialAdsEvent.NativeKeyBanner.equalsIgnoreCase("")) {
                        nativeBannerAdsFlag = true;

                        AdLoader.Builder builder = new AdLoader.Builder(context, IntertitialAdsEvent.NativeKeyBanner);

                        builder.forNativeAd(unifiedNativeAd -> {
                            AllNativeAds.unifiedNativeBannerAd = unifiedNativeAd;
                            nativeBannerAdsFlag = false;

                        });

                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                nativeBannerAdsFlag = false;
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@TAG", "Native onAdImpression1: Yes");

                                // Because the cache is cleared on impression, the next
                                // NativeBanner call leaves the view as it is and only requests a
                                // replacement.
                                unifiedNativeBannerAd = null;
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                Log.e("@@TAG", "Native onAdLoaded1: Yes");
                                nativeBannerAdsFlag = false;

                                super.onAdLoaded();
                            }
                        }).build();

                        AdRequest request = new AdRequest.Builder()

                                .build();


                        adLoader.loadAd(request);
                    }
                }
            }
        }
    }


    /**
     * Registers a large template view and starts a GetLargeAds task to fill it with a see-all
     * native ad. A view that is already registered is ignored, so each view is filled at most once
     * through here. The context is stored in mContext for the task to read.
     */
    public static void backgroundAds(Context context, LargeTemplateView templateView) {

        ModelPrefrences dataHelper = new ModelPrefrences(context);


        if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
            if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                if (!LargetemplateViews.contains(templateView)) {
                    LargetemplateViews.add(templateView);
                    mContext = context;
                    new GetLargeAds().execute(templateView);
                    Log.e("templateSize", "" + templateViews.size());
                }
            }
        }
    }

    /**
     * Small-template counterpart of the overload above, using templateViews and GetAds with the
     * dashboard keys.
     */
    public static void backgroundAds(Context context, TemplateView templateView) {

        ModelPrefrences dataHelper = new ModelPrefrences(context);


        if (!dataHelper.getPurchase() && dataHelper.getMainRes() != null) {
            if (dataHelper.getMainRes().getData().getExtraFields().getAds().equalsIgnoreCase("on")) {
                if (!templateViews.contains(templateView)) {
                    templateViews.add(templateView);
                    mContext = context;
                    new GetAds().execute(templateView);
                    Log.e("templateSize", "" + templateViews.size());
                }
            }
        }
    }

    /**
     * Drops the cached native ads and the banner reference. The in-flight flags and all counters
     * keep their values, so a request already pending still stores its ad when it arrives.
     */
    public static void clearInstance() {
        unifiedNativeBannerAd = null;
        unifiedNativeAd = null;
        bannerAdView = null;
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. Example: 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    public static AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Loads one native ad for a registered TemplateView. doInBackground only picks the key and
     * starts the AdLoader; the view is filled in the forNativeAd callback rather than through the
     * task result, so onPostExecute always receives null.
     */
    public static class GetAds extends AsyncTask<TemplateView, Void, NativeAd> {


        @Override
        public NativeAd doInBackground(TemplateView... templateViews) {

            // Cycles through the three dashboard native keys
            String KeyAds;
            // Rotation example: the first task uses key 1, the second key 2, and the third key 3
            // while resetting to 0, so a fourth uses key 1 again. Keys come from the first ads
            // unit entry, and getMainRes() is not rechecked here; backgroundAds checked it before
            // executing the task.
            if (requestCounter == 0) {
                Log.e("one", "one");
                KeyAds = (new ModelPrefrences(mContext)).getMainRes().getData().getAdsUnits().get(0).getDashboardNative1();
                requestCounter++;

            } else if (requestCounter == 1) {
                Log.e("two", "two");
                KeyAds = (new ModelPrefrences(mContext)).getMainRes().getData().getAdsUnits().get(0).getDashboardNative2();
                requestCounter++;

            } else {
                Log.e("three", "three");
                KeyAds = (new ModelPrefrences(mContext)).getMainRes().getData().getAdsUnits().get(0).getDashboardNative3();
                requestCounter = 0;

            }
            AdLoader.Builder builder = new AdLoader.Builder(mContext, KeyAds);

            builder.forNativeAd(unifiedNativeAd -> {

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // Only the first view passed to execute is used; backgroundAds always passes
                // exactly one.
                templateViews[0].setStyles(styles);
                templateViews[0].setNativeAd(unifiedNativeAd);

            });


            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    // There is no retry or key change on failure. The view stays unfilled, and
                    // because it stays registered, backgroundAds will not load it again.
                    Log.e("TAGBackground", "onAdFailedToLoad:3 " + loadAdError.getMessage());


                }

                @Override
                public void onAdImpression() {
                    counter.add(0);
                    Log.e("ImpresssionSizer", "" + counter.size());
                    Log.e("@@TAGBackground", "Native onAdImpression1: Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e("@@TAGBackground", "Native onAdLoaded1: Yes");
                    super.onAdLoaded();
                }
            }).build();

            AdRequest adRequest = new AdRequest.Builder().build();

            adLoader.loadAd(adRequest);


            return null;
        }

        @Override
        public void onPostExecute(NativeAd nativeAd) {
            super.onPostExecute(nativeAd);
        }
    }

    /**
     * Same as GetAds but for LargeTemplateView, rotating the three see-all keys with
     * largeRequestCounter; impressions are only logged, not counted.
     */
    public static class GetLargeAds extends AsyncTask<LargeTemplateView, Void, NativeAd> {


        @Override
        public NativeAd doInBackground(LargeTemplateView... templateViews) {

            // Cycles through the three see-all native keys
            String KeyAds;
            // Example: with largeRequestCounter at 2, this task takes the third see-all key and
            // resets the counter to 0, whatever requestCounter holds.
            if (largeRequestCounter == 0) {
                Log.e("one", "one");
                KeyAds = (new ModelPrefrences(mContext)).getMainRes().getData().getAdsUnits().get(0).getSeeallNative1();
                largeRequestCounter++;

            } else if (largeRequestCounter == 1) {
                Log.e("two", "two");
                KeyAds = (new ModelPrefrences(mContext)).getMainRes().getData().getAdsUnits().get(0).getSeeallNative2();
                largeRequestCounter++;

            } else {
                Log.e("three", "three");
                KeyAds = (new ModelPrefrences(mContext)).getMainRes().getData().getAdsUnits().get(0).getSeeallNative3();
                largeRequestCounter = 0;

            }
            AdLoader.Builder builder = new AdLoader.Builder(mContext, KeyAds);

            builder.forNativeAd(unifiedNativeAd -> {

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                templateViews[0].setStyles(styles);
                templateViews[0].setNativeAd(unifiedNativeAd);

            });


            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    Log.e("TAGBackground", "onAdFailedToLoad:3 " + loadAdError.getMessage());

                }

                @Override
                public void onAdImpression() {
                    Log.e("@@TAGBackground", "Native onAdImpression1: Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e("@@TAGBackground", "Native onAdLoaded1: Yes");
                    super.onAdLoaded();
                }
            }).build();

            AdRequest adRequest = new AdRequest.Builder().build();

            adLoader.loadAd(adRequest);


            return null;
        }

        @Override
        public void onPostExecute(NativeAd nativeAd) {
            super.onPostExecute(nativeAd);
        }
    }


    /**
     * Lets a caller test for a cached ad before calling NativeAdsCustomeReels, which otherwise
     * leaves the container untouched. True means only that an ad object is held, whether or not it
     * has already been shown.
     */
    public static boolean getNativeCustomeReelsAds() {

        if (unifiedNativeAd != null) {
            return true;
        } else {
            return false;
        }
    }

}
