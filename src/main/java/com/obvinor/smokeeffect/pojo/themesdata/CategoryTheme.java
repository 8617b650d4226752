/*
 * Describes one category of themes, parsed by Gson from JSON whose keys use hyphens. It carries
 * the category's flags as strings plus its nested Theme list, and it orders categories by name
 * through compareTo. It also hosts a static data-binding adapter that lets layouts set an image
 * from a resource id.
 */
package com.obvinor.smokeeffect.pojo.themesdata;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryTheme implements Comparable<CategoryTheme> {


    /**
     * Data binding calls this for an ImageView whose layout sets the viewofEllipse attribute, and
     * passes the attribute's int on as a drawable resource id. Because the method is static, no
     * CategoryTheme instance is needed.
     */
    @BindingAdapter({"viewofEllipse"})
    public static void setViewEllipse(ImageView img, int num){
        img.setImageResource(num);
    }


    @SerializedName("category-name")
    @Expose
    private String categoryName;
    @SerializedName("dashboard-flag")
    @Expose
    private String dashboardFlag;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is-autodata")
    @Expose
    private String isAutodata;
    @SerializedName("is-shuffle")
    @Expose
    private String isShuffle;
    @SerializedName("is-sound")
    @Expose
    private String isSound;
    @SerializedName("is-typography")
    @Expose
    private String isTypography;

    /**
     * Kept as the string sent in the JSON; any numeric use requires parsing by the caller.
     */
    @SerializedName("theme-grid-size")
    @Expose
    private String themeGridSize;


    /**
     * Stays null when the "themes" key is missing, so callers that iterate the list need a null
     * check.
     */
    @SerializedName("themes")
    @Expose
    private List<Theme> themes = null;

    /**
     * Orders by String.compareTo, which compares UTF-16 code units and is case-sensitive. For
     * example, "Zebra" sorts before "apple" because 'Z' (90) is less than 'a' (97). Both category
     * names must be non-null, or a NullPointerException is thrown.
     */
    @Override
    public int compareTo(CategoryTheme o) {

        return categoryName.compareTo(o.getCategoryName());
    }


    public String getCategoryName() {
        return categoryName;
    }

    public String getDashboardFlag() {
        return dashboardFlag;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIsAutodata() {
        return isAutodata;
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

    public String getThemeGridSize() {
        return themeGridSize;
    }

    public List<Theme> getThemes() {
        return themes;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDashboardFlag(String dashboardFlag) {
        this.dashboardFlag = dashboardFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAutodata(String isAutodata) {
        this.isAutodata = isAutodata;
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

    public void setThemeGridSize(String themeGridSize) {
        this.themeGridSize = themeGridSize;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }
}
