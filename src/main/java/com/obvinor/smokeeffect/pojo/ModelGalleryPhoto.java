/*
 * Holds one gallery photo's state: its URI and album name, id and positions, a count, and two
 * selection flags. It is Serializable, and all its fields are primitives or Strings, so a photo
 * passes whole through Java serialization. ModelGalleryAlbum keeps these photos in its Vector.
 */
package com.obvinor.smokeeffect.pojo;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ModelGalleryPhoto implements Serializable {

	/**
	 * isCheck and isCheckselect are independent flags that both start false. Setting one never
	 * changes the other.
	 */
	private boolean isCheck;
	private boolean isCheckselect;
	private int count;
	private int id;
	private int album_pos;
	private int pos;
	private @Nullable String photoUri;
	private @Nullable String albumName;

	public final @Nullable String getAlbumName() {
		return albumName;
	}

	public final int getAlbum_pos() {
		return album_pos;
	}

	public final int getCount() {
		return count;
	}

	public final int getId() {
		return id;
	}

	public final @Nullable String getPhotoUri() {
		return photoUri;
	}

	public final int getPos() {
		return pos;
	}

	public final boolean isCheck() {
		return isCheck;
	}

	public final boolean isCheckselect() {
		return isCheckselect;
	}

	public final void setAlbumName(@Nullable String album_name) {
		this.albumName = album_name;
	}

	public final void setAlbum_pos(int album_pos) {
		this.album_pos = album_pos;
	}

	public final void setCheck(boolean check) {
		this.isCheck = check;
	}

	public final void setCheckselect(boolean is_check_select) {
		this.isCheckselect = is_check_select;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setPhotoUri(@Nullable  String uri) {
		this.photoUri = uri;
	}

	public final void setPos(int pos) {
		this.pos = pos;
	}
}
