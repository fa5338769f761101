/*
 * Bean for update-check data: an operation flag, a download address, a version code and
 * description, and forcedUpdating, all as Strings set and read without checks.
 */
package com.jalmetec.nci.common.db;

/**
 * A version offered for update: forcedUpdating "1" means the old version may not go on.
 */
public class UpdateEntity {

	private String opeFlag;
	private String uploadUrl;
	/**
	 * Held as text, so comparing versions needs conversion; as strings, "10" sorts before "9".
	 */
	private String versionCode;
	private String versionDesc;
	/**
	 * Text flag where "1" marks a forced update; it is null until set.
	 */
	private String forcedUpdating;

	public String getOpeFlag() {
		return opeFlag;
	}

	public void setOpeFlag(String opeFlag) {
		this.opeFlag = opeFlag;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionDesc() {
		return versionDesc;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

	public String getForcedUpdating() {
		return forcedUpdating;
	}

	public void setForcedUpdating(String forcedUpdating) {
		this.forcedUpdating = forcedUpdating;
	}
}
