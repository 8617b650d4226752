/*
 * Holds the extra-field settings of a saved server response as a Gson data object. Each field is
 * bound to the JSON key named in its @SerializedName, and @Expose keeps it included when Gson is
 * built to skip unexposed fields. Every value except time is a String, so callers must parse or
 * compare numeric and on/off values themselves; the interstitial loader, for example, reads getAds
 * and checks it against "on". A key missing from the JSON leaves its field null. The getters and
 * setters only read and store the field, with no checks or conversion.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one runs and the time initializer applies
 * before any fields are filled.
 */
public class ExtraFields {

    @SerializedName("vpn")
    @Expose
    private String vpn;
    @SerializedName("groupname")
    @Expose
    private String groupname;
    @SerializedName("permission")
    @Expose
    private String permission;
    @SerializedName("privacy_policy")
    @Expose
    private String privacy_policy;
    @SerializedName("PremiumGridSize")
    @Expose
    private String premiumGridSize;
    @SerializedName("SplashFirstAppOpenFlag")
    @Expose
    private String splashFirstAppOpenFlag;
    @SerializedName("IN_APP_ONOFF")
    @Expose
    private String IN_APP_ONOFF;
    @SerializedName("Inter_See_All_Back")
    @Expose
    private String Inter_See_All_Back;
    /**
     * The key here contains a slash and does not match the field name, so a search of the JSON for
     * the field name will not find it.
     */
    @SerializedName("Tappx_ON/OFF")
    @Expose
    private String tapxAdsOnOff;
    @SerializedName("Tappx_AppID")
    @Expose
    private String Tappx_AppID;
    @SerializedName("Inter_See_All")
    @Expose
    private String Inter_See_All;
    @SerializedName("Inter_Theme_Preview_Primary")
    @Expose
    private String Inter_Theme_Preview_Primary;
    @SerializedName("Inter_Theme_Preview")
    @Expose
    private String Inter_Theme_Preview;
    @SerializedName("Inter_Theme_PR_Back_Primary")
    @Expose
    private String Inter_Theme_PR_Back_Primary;
    @SerializedName("Inter_Theme_PR_Back")
    @Expose
    private String Inter_Theme_PR_Back;
    @SerializedName("Inter_Video_Complete")
    @Expose
    private String Inter_Video_Complete;
    @SerializedName("Native_Banner")
    @Expose
    private String Native_Banner;
    @SerializedName("Dashboard_Native_Banner")
    @Expose
    private String Dashboard_Native_Banner;
    @SerializedName("moreapps")
    @Expose
    private String moreapps;
    @SerializedName("start_screen")
    @Expose
    private String startScreen;
    /**
     * Starts as null rather than an empty list, so getTime returns null when the response has no
     * time key. Callers must check for null before iterating.
     */
    @SerializedName("time")
    @Expose
    private List<Time> time = null;
    @SerializedName("start_button")
    @Expose
    private String start_button;
    /**
     * Stored as text, as are the two frequency fields below it. Gson turns a JSON number such as 3
     * into the string "3", so any counting logic has to parse it and must handle a null or
     * non-numeric value.
     */
    @SerializedName("inter_frequency")
    @Expose
    private String interFrequency;
    @SerializedName("back_inter_frequency")
    @Expose
    private String backInterFrequency;

    @SerializedName("native_frequency")
    @Expose
    private String nativeFrequency;

    @SerializedName("group_id")
    @Expose
    private String groupId;

    @SerializedName("HybidAppToken")
    @Expose
    private String hybidAppToken;
    @SerializedName("VideoPreviewBaseURL")
    @Expose
    private String videoPreviewBaseURL;
    /**
     * The interstitial loader calls equalsIgnoreCase("on") on this value. A null value makes that
     * call throw; the loader catches the exception, so no ad is requested.
     */
    @SerializedName("ads")
    @Expose
    private String ads;

    @SerializedName("VideoPreviewActivity")
    @Expose
    private String videoPreviewActivity;
    @SerializedName("thankyou")
    @Expose
    private String thankyou;
    /**
     * Country and language are kept exactly as the server sends them, with no format check.
     */
    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("language")
    @Expose
    private String language;

    public String getAds() {
        return ads;
    }

    public String getBackInterFrequency() {
        return backInterFrequency;
    }

    public String getCountry() {
        return country;
    }


    public String getDashboard_Native_Banner() {
        return Dashboard_Native_Banner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getHybidAppToken() {
        return hybidAppToken;
    }


    public String getIN_APP_ONOFF() {
        return IN_APP_ONOFF;
    }

    public String getInterFrequency() {
        return interFrequency;
    }

    public String getInter_See_All() {
        return Inter_See_All;
    }

    public String getInter_See_All_Back() {
        return Inter_See_All_Back;
    }

    public String getInter_Theme_PR_Back() {
        return Inter_Theme_PR_Back;
    }

    public String getInter_Theme_PR_Back_Primary() {
        return Inter_Theme_PR_Back_Primary;
    }

    public String getInter_Theme_Preview() {
        return Inter_Theme_Preview;
    }

    public String getInter_Theme_Preview_Primary() {
        return Inter_Theme_Preview_Primary;
    }

    public String getInter_Video_Complete() {
        return Inter_Video_Complete;
    }

    public String getLanguage() {
        return language;
    }

    public String getMoreapps() {
        return moreapps;
    }

    public String getNativeFrequency() {
        return nativeFrequency;
    }

    public String getNative_Banner() {
        return Native_Banner;
    }

    public String getPermission() {
        return permission;
    }

    public String getPremiumGridSize() {
        return premiumGridSize;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getSplashFirstAppOpenFlag() {
        return splashFirstAppOpenFlag;
    }

    public String getStartScreen() {
        return startScreen;
    }

    public String getStart_button() {
        return start_button;
    }

    public String getTappx_AppID() {
        return Tappx_AppID;
    }

    public String getTapxAdsOnOff() {
        return tapxAdsOnOff;
    }

    public String getThankyou() {
        return thankyou;
    }

    /**
     * Returns the stored list object, not a copy, so edits made by the caller change this
     * instance's data.
     */
    public List<Time> getTime() {
        return time;
    }

    public String getVideoPreviewActivity() {
        return videoPreviewActivity;
    }

    public String getVideoPreviewBaseURL() {
        return videoPreviewBaseURL;
    }

    public String getVpn() {
        return vpn;
    }


    /**
     * Setters overwrite the field without validation. A null argument simply clears it, and later
     * readers such as the ads check must cope with that.
     */
    public void setAds(String ads) {
        this.ads = ads;
    }

    public void setBackInterFrequency(String backInterFrequency) {
        this.backInterFrequency = backInterFrequency;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    /**
     * The parameter begins lower-case, so the unqualified name on the left is the upper-case
     * field. Giving the two the same name would turn this into a self-assignment that leaves the
     * field unchanged.
     */
    public void setDashboard_Native_Banner(String dashboard_Native_Banner) {
        Dashboard_Native_Banner = dashboard_Native_Banner;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setHybidAppToken(String hybidAppToken) {
        this.hybidAppToken = hybidAppToken;
    }

    public void setIN_APP_ONOFF(String IN_APP_ONOFF) {
        this.IN_APP_ONOFF = IN_APP_ONOFF;
    }

    public void setInterFrequency(String interFrequency) {
        this.interFrequency = interFrequency;
    }

    public void setInter_See_All(String inter_See_All) {
        Inter_See_All = inter_See_All;
    }

    public void setInter_See_All_Back(String inter_See_All_Back) {
        Inter_See_All_Back = inter_See_All_Back;
    }

    public void setInter_Theme_PR_Back(String inter_Theme_PR_Back) {
        Inter_Theme_PR_Back = inter_Theme_PR_Back;
    }

    public void setInter_Theme_PR_Back_Primary(String inter_Theme_PR_Back_Primary) {
        Inter_Theme_PR_Back_Primary = inter_Theme_PR_Back_Primary;
    }

    public void setInter_Theme_Preview(String inter_Theme_Preview) {
        Inter_Theme_Preview = inter_Theme_Preview;
    }

    public void setInter_Theme_Preview_Primary(String inter_Theme_Preview_Primary) {
        Inter_Theme_Preview_Primary = inter_Theme_Preview_Primary;
    }

    public void setInter_Video_Complete(String inter_Video_Complete) {
        Inter_Video_Complete = inter_Video_Complete;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setNativeFrequency(String nativeFrequency) {
        this.nativeFrequency = nativeFrequency;
    }

    public void setNative_Banner(String native_Banner) {
        Native_Banner = native_Banner;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPremiumGridSize(String premiumGridSize) {
        this.premiumGridSize = premiumGridSize;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setSplashFirstAppOpenFlag(String splashFirstAppOpenFlag) {
        this.splashFirstAppOpenFlag = splashFirstAppOpenFlag;
    }

    public void setStartScreen(String startScreen) {
        this.startScreen = startScreen;
    }

    public void setStart_button(String start_button) {
        this.start_button = start_button;
    }

    public void setTappx_AppID(String tappx_AppID) {
        Tappx_AppID = tappx_AppID;
    }

    public void setTapxAdsOnOff(String tapxAdsOnOff) {
        this.tapxAdsOnOff = tapxAdsOnOff;
    }

    public void setThankyou(String thankyou) {
        this.thankyou = thankyou;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through getTime.
     */
    public void setTime(List<Time> time) {
        this.time = time;
    }

    public void setVideoPreviewActivity(String videoPreviewActivity) {
        this.videoPreviewActivity = videoPreviewActivity;
    }

    public void setVideoPreviewBaseURL(String videoPreviewBaseURL) {
        this.videoPreviewBaseURL = videoPreviewBaseURL;
    }

    public void setVpn(String vpn) {
        this.vpn = vpn;
    }
}
