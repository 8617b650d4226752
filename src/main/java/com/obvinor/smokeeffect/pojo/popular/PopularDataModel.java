/*
 * Holds the data object of a popular response: a shuffle string read from "popular_data_shuffle"
 * and a Theme list read from "popular_themes". Each field stays null when its key is absent, and
 * each getter returns the stored reference.
 */
package com.obvinor.smokeeffect.pojo.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PopularDataModel {

    @Nullable
    @SerializedName("popular_data_shuffle")
    @Expose
    private String popularDataShuffle;

    @Nullable
    public final String getPopularDataShuffle() {
        return this.popularDataShuffle;
    }

    public final void setPopularDataShuffle(@Nullable String popularDataShuffle) {
        this.popularDataShuffle = popularDataShuffle;
    }

    @Nullable
    @SerializedName("popular_themes")
    @Expose
    private List<Theme> popularThemes;

    @Nullable
    public final List<Theme> getPopularThemes() {
        return this.popularThemes;
    }

    /**
     * No copy is made, so a later change to the caller's list is seen through getPopularThemes().
     */
    public final void setPopularThemes(@Nullable List<Theme> popularThemes) {
        this.popularThemes = popularThemes;
    }
}
