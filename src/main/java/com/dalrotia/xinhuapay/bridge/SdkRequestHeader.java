/*
 * Holds five strings that identify an external calling system and its session, and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor share one fixed order:
 * extSysID, extSysUserName, extSysVersion, sessionToken, sessionMAC. Adding, dropping or
 * reordering a field on one side only makes every later field read the wrong value.
 */
package com.dalrotia.xinhuapay.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class SdkRequestHeader implements Parcelable {

	public static final Parcelable.Creator<SdkRequestHeader> CREATOR = new SdkRequestHeaderCreator();
	/**
	 * The fields are public and also reachable through getters and setters, and both routes read
	 * and write the same value.
	 */
	public String extSysID;
	// external system user name
	public String extSysUserName;
	// external system version
	public String extSysVersion;
	// sessionToken
	public String sessionToken;
	public String sessionMAC;


	public SdkRequestHeader() {
		super();
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	/**
	 * Must mirror writeToParcel exactly; a field written as null is read back as null.
	 */
	public SdkRequestHeader(Parcel source) {
		this.extSysID = source.readString();
		this.extSysUserName = source.readString();
		this.extSysVersion = source.readString();
		this.sessionToken = source.readString();
		this.sessionMAC = source.readString();
	}


	@Override
	public int describeContents() {
		// Zero because the object holds only strings and no file descriptors.
		return 0;
	}

	public String getExtSysID() {
		return extSysID;
	}

	public String getExtSysUserName() {
		return extSysUserName;
	}

	public String getExtSysVersion() {
		return extSysVersion;
	}

	public String getSessionMAC() {
		return sessionMAC;
	}

	public void setExtSysID(String extSysID) {
		this.extSysID = extSysID;
	}

	public void setExtSysUserName(String extSysUserName) {
		this.extSysUserName = extSysUserName;
	}

	public void setExtSysVersion(String extSysVersion) {
		this.extSysVersion = extSysVersion;
	}

	public void setSessionMAC(String sessionMAC) {
		this.sessionMAC = sessionMAC;
	}

	@Override
	public String toString() {
		return "SdkRequestHeader [extSysID=" + extSysID + ", extSysUserName="
				+ extSysUserName + ", extSysVersion=" + extSysVersion + ", sessionToken="
				+ sessionToken + ", " + "sessionMAC="
				+ sessionMAC + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.extSysID);
		dest.writeString(this.extSysUserName);
		dest.writeString(this.extSysVersion);
		dest.writeString(this.sessionToken);
		dest.writeString(this.sessionMAC);
	}
}
