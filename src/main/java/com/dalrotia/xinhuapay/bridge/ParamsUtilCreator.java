/*
 * Parcelable creator that rebuilds a ParamsUtil through its Parcel constructor and makes typed
 * ParamsUtil arrays of the requested size.
 */
package com.dalrotia.xinhuapay.bridge;

import android.os.Parcel;
import android.os.Parcelable;

class ParamsUtilCreator implements Parcelable.Creator<ParamsUtil> {

	@Override
	public ParamsUtil createFromParcel(Parcel source) {
		return new ParamsUtil(source);
	}

	@Override
	public ParamsUtil[] newArray(int size) {
		return new ParamsUtil[size];
	}
}
