/*
 * Maps a remote configuration JSON object onto fields with Gson, one field per hyphenated or
 * underscored key named in @SerializedName. Two fields are nested objects: apps_version becomes an
 * AppsVersion and SDK becomes a MainResModel. The rest are Strings, so flags, counts and times
 * stay as text and callers must parse them. The accessors only read and write fields and never
 * validate or convert a value.
 */
package com.obvinor.smokeeffect.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sdk.ads.ResModel.MainResModel;

public class Config {

    /**
     * Each annotation string must match the JSON key exactly, including hyphens and underscores.
     * Renaming the Java field is harmless, but changing the string leaves the field null after
     * parsing.
     */
    @SerializedName("domain-link")
    @Expose
    private String domainLink;
    /**
     * Parsed as a nested object. When the JSON has no apps_version key, this stays null and
     * getAppsVersion returns null.
     */
    @SerializedName("apps_version")
    @Expose
    private AppsVersion appsVersion;
    /**
     * The nested SDK block is parsed into MainResModel, so its shape must match that class's own
     * mapping.
     */
    @SerializedName("SDK")
    @Expose
    private MainResModel SDK;
    @SerializedName("hot_cat")
    @Expose
    private String hotCat;
    @SerializedName("maintenance_mode")
    @Expose
    private String maintenanceMode;
    @SerializedName("maintenance_time")
    @Expose
    private String maintenanceTime;
    /**
     * Kept as a String even when the JSON carries a number. Gson stores a JSON number here as its
     * text, so a caller needing an int must parse it, and parsing throws on non-numeric text.
     */
    @SerializedName("story-count")
    @Expose
    private String storyCount;
    /**
     * The is- keys are Strings, not booleans, so a JSON true or false is stored here as the text
     * "true" or "false".
     */
    @SerializedName("is-shuffle-theme")
    @Expose
    private String isShuffleTheme;
    @SerializedName("suggestion-create")
    @Expose
    private String suggestionCreate;
    /**
     * Only the annotation string redirect_app matters to Gson; the field and getter spell the name
     * differently.
     */
    @SerializedName("redirect_app")
    @Expose
    private String redirecApp;
    @SerializedName("redirect_app_url")
    @Expose
    private String redirectAppUrl;
    @SerializedName("youtube-link")
    @Expose
    private String youtubeLink;
    @SerializedName("facebook-url")
    @Expose
    private String facebookUrl;
    @SerializedName("instagram-url")
    @Expose
    private String instagramUrl;
    @SerializedName("razorpay_app_id")
    @Expose
    private String razorpayAppId;
    @SerializedName("razorpay_discount")
    @Expose
    private String razorpayDiscount;
    @SerializedName("bucket-url")
    @Expose
    private String bucketUrl;
    @SerializedName("is-shuffle-category")
    @Expose
    private String isShuffleCategory;
    @SerializedName("folder-name")
    @Expose
    private String folderName;
    @SerializedName("font-zip")
    @Expose
    private String fontZip;
    /**
     * The capitalised field name does not affect parsing, because the annotation supplies the
     * lower-case key trending.
     */
    @SerializedName("trending")
    @Expose
    private String Trending;


    public AppsVersion getAppsVersion() {
        return appsVersion;
    }

    public void setAppsVersion(AppsVersion appsVersion) {
        this.appsVersion = appsVersion;
    }


    public String getBucketUrl() {
        return bucketUrl;
    }

    public void setBucketUrl(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    public String getDomainLink() {
        return domainLink;
    }

    public void setDomainLink(String domainLink) {
        this.domainLink = domainLink;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getHotCat() {
        return hotCat;
    }

    public void setHotCat(String hotCat) {
        this.hotCat = hotCat;
    }

    /**
     * getHot_cat and setHot_cat use the same hotCat field as getHotCat and setHotCat, so a value
     * set through either pair is read back through the other.
     */
    public String getHot_cat() {
        return hotCat;
    }

    public void setHot_cat(String hotCat) {
        this.hotCat = hotCat;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getIsShuffleCategory() {
        return isShuffleCategory;
    }

    public void setIsShuffleCategory(String isShuffleCategory) {
        this.isShuffleCategory = isShuffleCategory;
    }

    public String getIsShuffleTheme() {
        return isShuffleTheme;
    }

    public void setIsShuffleTheme(String isShuffleTheme) {
        this.isShuffleTheme = isShuffleTheme;
    }

    public String getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(String maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public String getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public String getRazorpayAppId() {
        return razorpayAppId;
    }

    public void setRazorpayAppId(String razorpayAppId) {
        this.razorpayAppId = razorpayAppId;
    }

    public String getRazorpayDiscount() {
        return razorpayDiscount;
    }

    public void setRazorpayDiscount(String razorpayDiscount) {
        this.razorpayDiscount = razorpayDiscount;
    }

    public String getRedirecApp() {
        return redirecApp;
    }

    public void setRedirecApp(String redirecApp) {
        this.redirecApp = redirecApp;
    }

    public String getRedirectAppUrl() {
        return redirectAppUrl;
    }

    public void setRedirectAppUrl(String redirectAppUrl) {
        this.redirectAppUrl = redirectAppUrl;
    }

    public MainResModel getSDK() {
        return SDK;
    }

    public void setSDK(MainResModel SDK) {
        this.SDK = SDK;
    }

    public String getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(String storyCount) {
        this.storyCount = storyCount;
    }

    public String getSuggestionCreate() {
        return suggestionCreate;
    }

    public void setSuggestionCreate(String suggestionCreate) {
        this.suggestionCreate = suggestionCreate;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFontZip() {
        return fontZip;
    }

    public void setFontZip(String fontZip) {
        this.fontZip = fontZip;
    }

    public String getTrending() {
        return Trending;
    }

    public void setTrending(String Trending) {
        this.Trending = Trending;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }

}
