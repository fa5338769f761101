/*
 * Loads all provinces, ordered by PLACECODE, from the database held by MyApplication.
 */
package com.jalmetec.nci.common.db;

import android.content.Context;
import android.database.Cursor;

import com.jalmetec.nci.common.data.MyApplication;

import java.util.ArrayList;

/**
 * A province: the PLACECODE rows of PLACETYPE "1".
 */
public class Province {

	private String mProvinceCode;
	private String mProvinceName;

	public static ArrayList<Province> findProvinceList(Context context) {
		// Unlike the other lookups in this package, an empty result comes back as an empty list,
		// not null.
		ArrayList<Province> list = new ArrayList<Province>();
		// The application context must be a MyApplication whose db is already set. Otherwise the
		// cast throws ClassCastException, or a null db throws NullPointerException.
		Cursor cursor = ((MyApplication) context.getApplicationContext()).db.query("PLACECODE",
				new String[] { "PLACECODE", "PLACENAME" }, "PLACETYPE=?", new String[] { "1" }, null,
				null, "PLACECODE");
		while (cursor.moveToNext()) {
			Province province = new Province();
			province.mProvinceCode = cursor.getString(0);
			province.mProvinceName = cursor.getString(1);
			list.add(province);
		}
		cursor.close();
		return list;
	}

	public String getmProvinceCode() {
		return mProvinceCode;
	}

	public String getmProvinceName() {
		return mProvinceName;
	}
}
