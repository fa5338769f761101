/*
 * Parcelable creator for SdkRequestHeader: createFromParcel hands the Parcel to the
 * SdkRequestHeader(Parcel) constructor, and newArray returns an array of nulls of the requested
 * size.
 */
package com.dalrotia.xinhuapay.bridge;

import android.os.Parcel;
import android.os.Parcelable;

class SdkRequestHeaderCreator implements Parcelable.Creator<SdkRequestHeader> {

	@Override
	public SdkRequestHeader createFromParcel(Parcel source) {
		return new SdkRequestHeader(source);
	}

	@Override
	public SdkRequestHeader[] newArray(int size) {
		return new SdkRequestHeader[size];
	}
}
