/*
 * Holds the data object of a diamond response: a shuffle string read from "diamond_data_shuffle"
 * and the Theme list read from "diamond_themes". Each field stays null when its key is absent, and
 * each getter returns the stored reference itself.
 */
package com.obvinor.smokeeffect.pojo.diamond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DiamondDataModel {

    @Nullable
    @SerializedName("diamond_data_shuffle")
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
    @SerializedName("diamond_themes")
    @Expose
    private List<Theme> diamondThemes;

    @Nullable
    public final List<Theme> getDiamondThemes() {
        return this.diamondThemes;
    }

    public final void setDiamondThemes(@Nullable List<Theme> diamondThemes) {
        this.diamondThemes = diamondThemes;
    }
}
