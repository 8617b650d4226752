/*
 * Models the data part of the themes response as Gson reads it: the category side list, the
 * Config, several Theme lists (all videos, diamond, new release, popular and premium) and the
 * shuffle and dashboard strings that go with them. Every field is nullable and stays null when its
 * key is missing. Each getter hands back the stored object itself, so changes made to a returned
 * list show up in this model. The JSON keys mix hyphens and underscores, so each @SerializedName
 * must match the server's key character for character.
 */
package com.obvinor.smokeeffect.pojo.themesdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvinor.smokeeffect.pojo.Categories;
import com.obvinor.smokeeffect.pojo.Config;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ThemesDataModel {

    @Nullable
    @SerializedName("categories-list")
    @Expose
    private List<Categories> categorySideList;

    @Nullable
    public final List<Categories> getCategorySideList() {
        return this.categorySideList;
    }

    public final void setCategorySideList(@Nullable List<Categories> categorySideList) {
        this.categorySideList = categorySideList;
    }

    /**
     * Declared with an upper-bounded wildcard, so the setter accepts a list of any CategoryTheme
     * subtype.
     */
    @Nullable
    @SerializedName("regular-themes")
    @Expose
    private List<? extends CategoryTheme> categoryThemes;

    /**
     * The cast changes only the static type and returns the same list object. Because of erasure
     * nothing is checked at runtime, so a list whose declared element type is a subtype comes back
     * typed as a plain CategoryTheme list.
     */
    @Nullable
    public final List<CategoryTheme> getCategoryThemes() {
        return (List<CategoryTheme>)this.categoryThemes;
    }

    public final void setCategoryThemes(@Nullable List<? extends CategoryTheme> categoryThemes) {
        this.categoryThemes = categoryThemes;
    }

    /**
     * Read as a nested JSON object under "config" and kept as a single Config instance.
     */
    @Nullable
    @SerializedName("config")
    @Expose
    private Config config;

    @Nullable
    public final Config getConfig() {
        return this.config;
    }

    public final void setConfig(@Nullable Config config) {
        this.config = config;
    }

    /**
     * Typed as ArrayList rather than List, so Gson builds an ArrayList for this field and the
     * setter accepts only that class or its subclasses.
     */
    @Nullable
    @SerializedName("dashboard-all-videos")
    @Expose
    private ArrayList<Theme> allVideosDashboard;

    @Nullable
    public final ArrayList<Theme> getAllVideosDashboard() {
        return this.allVideosDashboard;
    }

    public final void setAllVideosDashboard(@Nullable ArrayList<Theme> allVideosDashboard) {
        this.allVideosDashboard = allVideosDashboard;
    }

    @SerializedName("dashboard-all-videos-shuffle")
    @Nullable
    private String dashboardAllVideosShuffle;

    @Nullable
    public final String getDashboardAllVideosShuffle() {
        return this.dashboardAllVideosShuffle;
    }

    public final void setDashboardAllVideosShuffle(@Nullable String dashboardAllVideosShuffle) {
        this.dashboardAllVideosShuffle = dashboardAllVideosShuffle;
    }

    @Nullable
    @SerializedName("regular-category-shuffle")
    @Expose
    private String dashboardCategoryShuffle;

    @Nullable
    public final String getDashboardCategoryShuffle() {
        return this.dashboardCategoryShuffle;
    }

    public final void setDashboardCategoryShuffle(@Nullable String dashboardCategoryShuffle) {
        this.dashboardCategoryShuffle = dashboardCategoryShuffle;
    }

    @Nullable
    @SerializedName("diamond-dashboard-shuffle")
    @Expose
    private String diamondDashboardShuffle;

    @Nullable
    public final String getDiamondDashboardShuffle() {
        return this.diamondDashboardShuffle;
    }

    public final void setDiamondDashboardShuffle(@Nullable String diamondDashboardShuffle) {
        this.diamondDashboardShuffle = diamondDashboardShuffle;
    }

    /**
     * The key is hyphenated here, while DiamondDataModel reads its value of the same name from
     * "diamond_data_shuffle" with underscores. Neither model picks up this value from the other's
     * key spelling.
     */
    @Nullable
    @SerializedName("diamond-data-shuffle")
    @Expose
    private String diamondDataShuffle;

    @Nullable
    public final String getDiamondDataShuffle() {
        return this.diamondDataShuffle;
    }

    public final void setDiamondDataShuffle(@Nullable String diamondDataShuffle) {
        this.diamondDataShuffle = diamondDataShuffle;
    }

    @Nullable
    @SerializedName("diamond-themes")
    @Expose
    private ArrayList<Theme> diamondThemes;

    @Nullable
    public final ArrayList<Theme> getDiamondThemes() {
        return this.diamondThemes;
    }

    public final void setDiamondThemes(@Nullable ArrayList<Theme> diamondThemes) {
        this.diamondThemes = diamondThemes;
    }

    /**
     * Kept as the string sent in the JSON. Integer.parseInt on it throws NumberFormatException
     * when the value is null or not numeric, so callers that need a count handle that case.
     */
    @Nullable
    @SerializedName("new_release_dashboard_number")
    @Expose
    private String newReleaseDashboardNumber;

    @Nullable
    public final String getNewReleaseDashboardNumber() {
        return this.newReleaseDashboardNumber;
    }

    public final void setNewReleaseDashboardNumber(@Nullable String newReleaseDashboardNumber) {
        this.newReleaseDashboardNumber = newReleaseDashboardNumber;
    }

    /**
     * The new-release and premium keys use underscores, while the popular keys below and most keys
     * above use hyphens.
     */
    @Nullable
    @SerializedName("new_release_data_shuffle")
    @Expose
    private String newReleaseDataShuffle;

    @Nullable
    public final String getNewReleaseDataShuffle() {
        return this.newReleaseDataShuffle;
    }

    public final void setNewReleaseDataShuffle(@Nullable String newReleaseDataShuffle) {
        this.newReleaseDataShuffle = newReleaseDataShuffle;
    }

    @Nullable
    @SerializedName("new_release_themes")
    @Expose
    private ArrayList<Theme> newReleaseThemes;

    @Nullable
    public final ArrayList<Theme> getNewReleaseThemes() {
        return this.newReleaseThemes;
    }

    public final void setNewReleaseThemes(@Nullable ArrayList<Theme> newReleaseThemes) {
        this.newReleaseThemes = newReleaseThemes;
    }

    @Nullable
    @SerializedName("popular-dashboard-shuffle")
    @Expose
    private String popularDashboardShuffle;

    @Nullable
    public final String getPopularDashboardShuffle() {
        return this.popularDashboardShuffle;
    }

    public final void setPopularDashboardShuffle(@Nullable String popularDashboardShuffle) {
        this.popularDashboardShuffle = popularDashboardShuffle;
    }

    @Nullable
    @SerializedName("popular-data-shuffle")
    @Expose
    private String popularDataShuffle;

    @Nullable
    public final String getPopularDataShuffle() {
        return this.popularDataShuffle;
    }

    public final void setPopularDataShuffle(@Nullable String popularDataShuffle) {
        this.popularDataShuffle = popularDataShuffle;
    }

    /**
     * Read from the hyphenated key "popular-themes". PopularDataModel reads its list from
     * "popular_themes" instead.
     */
    @Nullable
    @SerializedName("popular-themes")
    @Expose
    private ArrayList<Theme> popularThemes;

    @Nullable
    public final ArrayList<Theme> getPopularThemes() {
        return this.popularThemes;
    }

    public final void setPopularThemes(@Nullable ArrayList<Theme> popularThemes) {
        this.popularThemes = popularThemes;
    }

    @Nullable
    @SerializedName("premium_data_shuffle")
    @Expose
    private String premiumDataShuffle;

    @Nullable
    public final String getPremiumDataShuffle() {
        return this.premiumDataShuffle;
    }

    public final void setPremiumDataShuffle(@Nullable String premiumDataShuffle) {
        this.premiumDataShuffle = premiumDataShuffle;
    }

    /**
     * Like the other Theme lists here, this one is returned by reference. It stays null when
     * "premium_themes" is absent rather than becoming an empty list.
     */
    @Nullable
    @SerializedName("premium_themes")
    @Expose
    private ArrayList<Theme> premiumThemes;

    @Nullable
    public final ArrayList<Theme> getPremiumThemes() {
        return this.premiumThemes;
    }

    public final void setPremiumThemes(@Nullable ArrayList<Theme> premiumThemes) {
        this.premiumThemes = premiumThemes;
    }

}
