/*
 * Carries a SdkRequestHeader and a client key string through an Android Parcel. writeToParcel
 * writes the header and then the key, and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.dalrotia.xinhuapay.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamsUtil implements Parcelable {

	private String CLIENT_KEY;

	public static final Parcelable.Creator<ParamsUtil> CREATOR = new ParamsUtilCreator();

	private SdkRequestHeader header;

	public ParamsUtil() {
		super();
	}

	public ParamsUtil(Parcel p) {
		// The nested header is unparcelled with its own class's loader so that its CREATOR can be
		// resolved.
		header = (SdkRequestHeader) p.readParcelable(SdkRequestHeader.class
				.getClassLoader());
		CLIENT_KEY = p.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCLIENT_KEY() {
		return CLIENT_KEY;
	}

	public SdkRequestHeader getHeader() {
		return header;
	}

	public void setCLIENT_KEY(String cLIENT_KEY) {
		CLIENT_KEY = cLIENT_KEY;
	}

	public void setHeader(SdkRequestHeader header) {
		this.header = header;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(header, flags);
		dest.writeString(CLIENT_KEY);
	}

}
