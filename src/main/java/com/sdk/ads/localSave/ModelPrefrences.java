package com.sdk.ads.localSave;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sdk.ads.ResModel.MainResModel;

/**
 * Wraps the ads layer's private preferences file: the purchase flag, the stored "SDK" block of the
 * config, the interstitial mode and the first-run flag. Every setter commits at once.
 */
public class ModelPrefrences {
    /**
     * These names are the keys stored on disk.
     */
    private static final String PREF_NAME = "sdk_ads_prefs";
    private static final String PURCHASE = "purchase";
    private static final String MAIN_RES = "main_res";
    private static final String INTERSTITIAL_AD_OPTIONS = "interstitial_ad_options";
    private static final String FIRST_TIME = "first_time";
    public SharedPreferences pref;
    public SharedPreferences.Editor edit;

    public ModelPrefrences(Context context) {
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.edit = pref.edit();
    }

    public boolean getPurchase() {
        return pref.getBoolean(PURCHASE, false);
    }

    /**
     * The stored "SDK" block, or null when none is stored.
     */
    public MainResModel getMainRes() {
        String json = pref.getString(MAIN_RES, null);
        return json == null ? null : new Gson().fromJson(json, MainResModel.class);
    }

    public void setMainRes(MainResModel mainRes) {
        edit.putString(MAIN_RES, new Gson().toJson(mainRes)).commit();
    }

    /**
     * The interstitial mode, "1" (every time), "2" (every inter_frequency-th time) or "3"; "1"
     * when none is stored, never null.
     */
    public String getInterstitial_ad_options() {
        return pref.getString(INTERSTITIAL_AD_OPTIONS, "1");
    }

    public void setInterstitial_ad_options(String options) {
        edit.putString(INTERSTITIAL_AD_OPTIONS, options == null ? "1" : options).commit();
    }

    public boolean getFirstTime() {
        return pref.getBoolean(FIRST_TIME, false);
    }

    public void setFirstTime(boolean firstTime) {
        edit.putBoolean(FIRST_TIME, firstTime).commit();
    }
}
