/*
 * Describes one image asset: its width and height, position indices, directory and file names, id,
 * and two paths. It is Serializable, and every field is a primitive or a String, so a whole
 * instance can pass through Java object serialization.
 */
package com.obvinor.smokeeffect.pojo;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class LottieImageAssetsClassModel implements Serializable {

	private int albumPos;

	private int conut;

	private int height;

	private int pos;

	private int width;

	/**
	 * The String fields start null and stay null until their setters run. The int fields other
	 * than isAddSingle start at 0.
	 */
	private @Nullable String dirName;

	private @Nullable  String fileName;

	private @Nullable String id;

	private @Nullable String orignalpath;

	private @Nullable String path;

	/**
	 * Starts at -1 instead of the int default 0, so an object whose value was never set can be
	 * told apart from one set to 0. isAddSingle returns this int, not a boolean.
	 */
	private int isAddSingle = -1;

	public final int getAlbumPos() {
		return albumPos;
	}

	public final int getConut() {
		return conut;
	}

	public final @Nullable String getDirName() {
		return dirName;
	}

	public final @Nullable String getFileName() {
		return fileName;
	}

	public final int getHeight() {
		return height;
	}

	public final @Nullable String getId() {
		return id;
	}

	public final @Nullable String getOrignalpath() {
		return orignalpath;
	}

	public final @Nullable String getPath() {
		return path;
	}

	public final int getPos() {
		return pos;
	}

	public final int getWidth() {
		return width;
	}

	public final int isAddSingle() {
		return isAddSingle;
	}

	public final void setAddSingle(int addSingle) {
		this.isAddSingle = addSingle;
	}

	public final void setAlbumPos(int album_pos) {
		this.albumPos = album_pos;
	}

	public final void setConut(int count) {
		this.conut = count;
	}

	public final void setDirName(@Nullable String dir_name) {
		this.dirName = dir_name;
	}

	public final void setFileName(@Nullable String file_name) {
		this.fileName = file_name;
	}

	public final void setHeight(int height) {
		this.height = height;
	}

	public final void setId(@Nullable String idd) {
		this.id = idd;
	}

	public final void setOrignalpath(@Nullable String oPath) {
		this.orignalpath = oPath;
	}

	public final void setPath(@Nullable String path) {
		this.path = path;
	}

	public final void setPos(int pos) {
		this.pos = pos;
	}

	public final void setWidth(int width) {
		this.width = width;
	}
}
