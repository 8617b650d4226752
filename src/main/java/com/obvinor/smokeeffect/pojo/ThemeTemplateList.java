/*
 * Gson target for a JSON object whose category-themes array becomes a list of CategoryTheme. The
 * list stays null when the key is absent.
 */
package com.obvinor.smokeeffect.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ThemeTemplateList {

	@SerializedName("category-themes")
	@Expose
	private @Nullable List<? extends CategoryTheme> categoryThemes;


	/**
	 * Returns the stored list typed as List<CategoryTheme>. It is the same list object that was
	 * passed to setCategoryThemes.
	 */
	public final @Nullable List<CategoryTheme> getCategoryThemes() {
		return (List<CategoryTheme>) categoryThemes;
	}

	public final void setCategoryThemes(@Nullable List<? extends CategoryTheme> categoryThemes) {
		this.categoryThemes = categoryThemes;
	}

}
