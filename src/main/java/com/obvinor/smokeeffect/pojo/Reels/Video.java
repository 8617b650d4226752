/*
 * Holds one video entry as Gson reads it from JSON. Each field is bound to its JSON key through
 * @SerializedName, and plain getters and setters expose the raw values. Every field is kept as a
 * String, flags and counts included, so any conversion to a boolean or a number is left to the
 * caller.
 */
package com.obvinor.smokeeffect.pojo.Reels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields by reflection, not through the setters. A key that is absent from the JSON
 * leaves its field null, and the matching getter then returns null.
 */
public class Video {

    @SerializedName("big_thumbnail")
    @Expose
    private String bigThumbnail;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * The capital letter in the field name has no effect on parsing, because the key "download"
     * comes from the annotation. Renaming the field does not change which key is read as long as
     * the annotation is kept.
     */
    @SerializedName("download")
    @Expose
    private String Download;

    /**
     * Holds the is_locked value exactly as received. It is read back through isLocked() rather
     * than through a get-prefixed getter.
     */
    @SerializedName("is_locked")
    @Expose
    private String isLocked;
    @SerializedName("is_shuffle")
    @Expose
    private String isShuffle;
    @SerializedName("is_sound")
    @Expose
    private String isSound;
    @SerializedName("is_typography")
    @Expose
    private String isTypography;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("small_thumbnail")
    @Expose
    private String smallThumbnail;
    @SerializedName("theme_id")
    @Expose
    private String themeId;
    @SerializedName("theme_name")
    @Expose
    private String themeName;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("video_name")
    @Expose
    private String videoName;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * Like Download and Zip, this field name is capitalised, but Gson reads it from the lowercase
     * key in the annotation.
     */
    @SerializedName("view")
    @Expose
    private String View;

    @SerializedName("zip")
    @Expose
    private String Zip;


    public String getBigThumbnail() {
        return bigThumbnail;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDownload() {
        return Download;
    }

    public String getIsShuffle() {
        return isShuffle;
    }

    public String getIsSound() {
        return isSound;
    }

    public String getIsTypography() {
        return isTypography;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSmallThumbnail() {
        return smallThumbnail;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getView() {
        return View;
    }

    public String getZip() {
        return Zip;
    }

    /**
     * Returns the raw string, not a boolean, so it cannot be used directly as a condition such as
     * if (video.isLocked()). Callers compare its text themselves.
     */
    public String isLocked() {
        return isLocked;
    }

    public void setBigThumbnail(String bigThumbnail) {
        this.bigThumbnail = bigThumbnail;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this.
     * qualifier to reach the field.
     */
    public void setDownload(String download) {
        Download = download;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public void setIsShuffle(String isShuffle) {
        this.isShuffle = isShuffle;
    }

    public void setIsSound(String isSound) {
        this.isSound = isSound;
    }

    public void setIsTypography(String isTypography) {
        this.isTypography = isTypography;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSmallThumbnail(String smallThumbnail) {
        this.smallThumbnail = smallThumbnail;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The same case-only difference as in setDownload lets the field be assigned without this.
     */
    public void setView(String view) {
        View = view;
    }

    /**
     * The field Zip and the parameter zip differ only in their first letter, so the bare
     * assignment writes the field.
     */
    public void setZip(String zip) {
        Zip = zip;
    }
}
