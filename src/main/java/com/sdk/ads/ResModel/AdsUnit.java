/*
 * A Gson model filled from the JSON keys named in @SerializedName. @Expose also makes each field
 * count when Gson is built with excludeFieldsWithoutExposeAnnotation. A key missing from the reply
 * leaves its field null, and every getter returns the field unchanged, so callers receive that
 * null. The frequency values stay strings and are not parsed here.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of "ads_units": the ad unit ids, kept as the raw String sent.
 */
public class AdsUnit {
    @SerializedName("inter_frequency")
    @Expose
    private String interFrequency;
    @SerializedName("rewarded_inter")
    @Expose
    private String rewardedInter;
    /**
     * Bound to the key "bummer" exactly as spelled; a reply using any other key leaves this null.
     */
    @SerializedName("bummer")
    @Expose
    private String bummer;
    @SerializedName("native_frequency")
    @Expose
    private String nativeFrequency;
    /**
     * The three dashboard keys and the three see-all keys are separate, so any of them can be
     * absent on its own.
     */
    @SerializedName("dashboard_native1")
    @Expose
    private String dashboardNative1;
    @SerializedName("dashboard_native2")
    @Expose
    private String dashboardNative2;
    @SerializedName("dashboard_native3")
    @Expose
    private String dashboardNative3;
    @SerializedName("seeall_native1")
    @Expose
    private String seeallNative1;
    @SerializedName("seeall_native2")
    @Expose
    private String seeallNative2;
    @SerializedName("seeall_native3")
    @Expose
    private String seeallNative3;

    /**
     * Returns the text as received, for example "3" rather than 3.
     */
    public String getInterFrequency() {
        return interFrequency;
    }

    public String getRewardedInter() {
        return rewardedInter;
    }

    public String getBummer() {
        return bummer;
    }

    public String getNativeFrequency() {
        return nativeFrequency;
    }

    public String getDashboardNative1() {
        return dashboardNative1;
    }

    public String getDashboardNative2() {
        return dashboardNative2;
    }

    public String getDashboardNative3() {
        return dashboardNative3;
    }

    public String getSeeallNative1() {
        return seeallNative1;
    }

    public String getSeeallNative2() {
        return seeallNative2;
    }

    public String getSeeallNative3() {
        return seeallNative3;
    }
}
