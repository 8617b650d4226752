/*
 * Holds an app-version record that Gson reads from JSON. Each field is bound to its JSON key by
 * @SerializedName, and every value is a nullable String. A version code therefore arrives as text,
 * and any key missing from the JSON leaves its field null.
 */
package com.obvinor.smokeeffect.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AppsVersion {

	@SerializedName("status")
	@Expose
	private @Nullable String status;

	@SerializedName("title_message")
	@Expose
	private @Nullable String titleMessage;

	/**
	 * Bound to the upper-case key "VPN". Gson matches key names case-sensitively, so a lower-case
	 * "vpn" in the JSON would not fill this field.
	 */
	@SerializedName("VPN")
	@Expose
	private @Nullable String vPN;

	@SerializedName("version_code")
	@Expose
	private @Nullable String versionCode;

	public final @Nullable String getStatus() {
		return status;
	}

	public final @Nullable String getTitleMessage() {
		return titleMessage;
	}

	public final @Nullable String getVPN() {
		return vPN;
	}

	public final @Nullable String getVersionCode() {
		return versionCode;
	}

	public final void setStatus(@Nullable String status) {
		this.status = status;
	}

	public final void setTitleMessage(@Nullable String title_message) {
		this.titleMessage = title_message;
	}

	public final void setVPN(@Nullable String vPN) {
		this.vPN = vPN;
	}

	public final void setVersionCode(@Nullable String version_code) {
		this.versionCode = version_code;
	}
}
