/*
 * Represents a gallery album with an id, name, cover URI, a count and a Vector of
 * ModelGalleryPhoto entries.
 */
package com.obvinor.smokeeffect.pojo;

import java.util.Vector;

public class ModelGalleryAlbum {

	 private String coverUri;

	 private int id;

	 private String name;

	 private Vector<ModelGalleryPhoto> albumPhotos;


	 private int countss;

	 /**
	  * Creates the Vector lazily on first access, so this never returns null and callers can add
	  * photos straight to the returned list. After setAlbumPhotos(null), the next call creates a
	  * fresh empty Vector.
	  */
	 public Vector<ModelGalleryPhoto> getAlbumPhotos() {
		 if (this.albumPhotos == null) {
			 this.albumPhotos = new Vector<>();
		 }
		 return this.albumPhotos;
	 }

	 public int getCountss() {
		 return this.countss;
	 }

	 public String getCoverUri() {
		 return this.coverUri;
	 }

	 public int getId() {
		 return this.id;
	 }

	 public String getName() {
		 return this.name;
	 }

	 public void setAlbumPhotos(Vector<ModelGalleryPhoto> vector) {
		 this.albumPhotos = vector;
	 }

	 public void setCountss(int countss) {
		 this.countss = countss;
	 }

	 public void setCoverUri(String uri) {
		 this.coverUri = uri;
	 }

	 public void setId(int id) {
		 this.id = id;
	 }

	 public void setName(String name) {
		 this.name = name;
	 }


}
