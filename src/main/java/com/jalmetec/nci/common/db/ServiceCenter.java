/*
 * Queries nci_servicecenter and maps each row to a ServiceCenter whose eleven text fields follow
 * COLUMNS in order. findByKey builds an equality clause and passes it to findByKeyLike.
 * findByKeyLike runs any selection with bound arguments and returns null instead of an empty list.
 */
package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A customer service centre (table nci_servicecenter), with its place on the map as strings.
 */
public class ServiceCenter {

	/**
	 * This order must match cursor indexes 0 to 10 in findByKeyLike; reordering one without the
	 * other swaps field values.
	 */
	private static final String[] COLUMNS = { "province", "city", "cityCode", "address", "postcode",
			"tel", "workday", "saturday", "sunday", "latitude", "longitude" };

	private String province;
	private String city;
	private String cityCode;
	private String address;
	private String postcode;
	private String tel;
	private String workday;
	private String saturday;
	private String sunday;
	private String latitude;
	private String longitude;

	/** The centres whose column key equals value, or null when none does. */
	public static ArrayList<ServiceCenter> findByKey(SQLiteDatabase db, String key, String value) {
		// key is pasted into the SQL as a column name and is not bound, so it must name a real
		// column; only value is bound. Example: key city and value X give city=? with [X].
		return findByKeyLike(db, key + "=?", new String[] { value });
	}

	/** The centres matching the where clause with its arguments bound, or null when none does. */
	public static ArrayList<ServiceCenter> findByKeyLike(SQLiteDatabase db, String where, String[] args) {
		ArrayList<ServiceCenter> list = new ArrayList<ServiceCenter>();
		// The number of ? in where must equal args.length. No ordering is given, so rows come in
		// whatever order SQLite returns.
		Cursor cursor = db.query("nci_servicecenter", COLUMNS, where, args, null, null, null);
		while (cursor.moveToNext()) {
			ServiceCenter c = new ServiceCenter();
			c.province = cursor.getString(0);
			c.city = cursor.getString(1);
			c.cityCode = cursor.getString(2);
			c.address = cursor.getString(3);
			c.postcode = cursor.getString(4);
			c.tel = cursor.getString(5);
			c.workday = cursor.getString(6);
			c.saturday = cursor.getString(7);
			c.sunday = cursor.getString(8);
			c.latitude = cursor.getString(9);
			c.longitude = cursor.getString(10);
			list.add(c);
		}
		cursor.close();
		// No match gives null, so callers need a null check before iterating.
		return list.isEmpty() ? null : list;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getAddress() {
		return address;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getTel() {
		return tel;
	}

	public String getWorkday() {
		return workday;
	}

	public String getSaturday() {
		return saturday;
	}

	public String getSunday() {
		return sunday;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
