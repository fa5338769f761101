/*
 * Parcelable creator that rebuilds a Framework from a Parcel by reading 30 strings, in a fixed
 * order, into its fields.
 */
package com.jalmetec.nci.framework;

import android.os.Parcel;
import android.os.Parcelable;

class FrameworkParcelCreator implements Parcelable.Creator<Framework> {

	@Override
	public Framework createFromParcel(Parcel source) {
		// The reads must follow exactly the order in which the strings were written. A parcel
		// holds no field names, so one swapped or missing read shifts every later value into the
		// wrong field.
		Framework mFramework = new Framework();
        mFramework.moduleId = source.readString();
        mFramework.moduleName = source.readString();
        mFramework.subModuleName = source.readString();
        mFramework.thumbnailName = source.readString();
        mFramework.type = source.readString();
        mFramework.url = source.readString();
        mFramework.sort = source.readString();
        mFramework.appUrl = source.readString();
        mFramework.linkUrl = source.readString();
        mFramework.status = source.readString();
        mFramework.sortOrder = source.readString();
        mFramework.extra1 = source.readString();
        mFramework.extra2 = source.readString();
        mFramework.extra3 = source.readString();
        mFramework.remark = source.readString();
        // extra4 is read after remark, not straight after extra3. The writing side must use this
        // same sequence.
        mFramework.extra4 = source.readString();
        mFramework.extra5 = source.readString();
        mFramework.extra6 = source.readString();
        mFramework.parentId = source.readString();
        mFramework.moduleType = source.readString();
        mFramework.packageName = source.readString();
        mFramework.clickUrl = source.readString();
        mFramework.iconName = source.readString();
        mFramework.isVisible = source.readString();
        mFramework.isLogin = source.readString();
        mFramework.moduleOrderby = source.readString();
        mFramework.updateDate = source.readString();
        mFramework.isAddmenuItem = source.readString();
        mFramework.menuName = source.readString();
        mFramework.hasSubMenu = source.readString();
        return mFramework;
	}

	@Override
	public Framework[] newArray(int size) {
		// Returns an array of nulls of the requested length. A size of 0 is allowed; a negative
		// size throws NegativeArraySizeException.
		return new Framework[size];
	}

}
