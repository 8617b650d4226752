/*
 * Holds height, witdh, images and is_img_delegate as nullable Strings behind plain accessors. It
 * has no @SerializedName annotations, so a reflection-based mapper such as Gson would match JSON
 * keys to these field names exactly as spelled.
 */
package com.obvinor.smokeeffect.pojo;

import org.jetbrains.annotations.Nullable;

public final class DataImagePOJO {

	private @Nullable String height;
	private @Nullable String images;
	private @Nullable String witdh;
	private @Nullable String is_img_delegate;

	public final @Nullable String getHeight() {
		return height;
	}

	public final @Nullable String getImages() {
		return images;
	}

	public final @Nullable String getWitdh() {
		return witdh;
	}

	/**
	 * The getter for is_img_delegate. Its matching setter is set_img_delegate, so the pair does
	 * not follow get/set naming.
	 */
	public final @Nullable String is_img_delegate() {
		return is_img_delegate;
	}

	public final void setHeight(@Nullable String height) {
		this.height = height;
	}

	public final void setImages(@Nullable String images) {
		this.images = images;
	}

	public final void setWitdh(@Nullable String witdh) {
		this.witdh = witdh;
	}

	public final void set_img_delegate(@Nullable String is_img_delegate) {
		this.is_img_delegate = is_img_delegate;
	}
}
