/*
 * Describes one app entry of a Gson-parsed response: a logo, a name, a package name, a short
 * description and a download count. Each is bound to the JSON key in its @SerializedName and has
 * plain getters and setters that store values unchecked.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupApp {
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("Appname")
    @Expose
    private String appname;
    @SerializedName("Packagename")
    @Expose
    private String packagename;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    /**
     * Boxed Integer, so a missing key stays null. Unboxing getDownloads into an int without a null
     * check would throw.
     */
    @SerializedName("downloads")
    @Expose
    private Integer downloads;

    public String getAppname() {
        return appname;
    }

    public Integer getDownloads() {
        return downloads;
    }

    public String getLogo() {
        return logo;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setDownloads(Integer downloads) {
        this.downloads = downloads;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
