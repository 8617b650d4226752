/*
 * Mutable holder that ties the listSelectedImages string to three ints: countt, pos and albumPos.
 * The ints default to 0 until set. The string stays null until setListSelectedImages is called, so
 * readers must handle both defaults.
 */
package com.obvinor.smokeeffect.pojo;

import org.jetbrains.annotations.Nullable;

public final class ListSelectedImageModelClass {

	private int countt;
	private int pos;
	private int albumPos;
	private @Nullable String listSelectedImages;

	public final int getAlbumPos() {
		return albumPos;
	}

	public final int getCountt() {
		return countt;
	}

	public final @Nullable String getListSelectedImages() {
		return listSelectedImages;
	}

	public final int getPos() {
		return pos;
	}

	public final void setAlbumPos(int album_pos) {
		this.albumPos = album_pos;
	}

	public final void setCountt(int count) {
		this.countt = count;
	}

	public final void setListSelectedImages(@Nullable String listSelectedImage) {
		this.listSelectedImages = listSelectedImage;
	}

	public final void setPos(int position) {
		this.pos = position;
	}
}
