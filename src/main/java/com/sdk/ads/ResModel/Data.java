package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the "data" part of the "SDK" block: the extra fields, the ad units and the group
 * apps. Keys absent from the JSON leave their fields null.
 */
public class Data {
    @SerializedName("extra_fields")
    @Expose
    private ExtraFields extraFields;
    @SerializedName("ads_units")
    @Expose
    private List<AdsUnit> adsUnits;
    @SerializedName("group_apps")
    @Expose
    private List<GroupApp> groupApps;

    public ExtraFields getExtraFields() {
        return extraFields;
    }

    public List<AdsUnit> getAdsUnits() {
        return adsUnits;
    }

    public List<GroupApp> getGroupApps() {
        return groupApps;
    }
}
