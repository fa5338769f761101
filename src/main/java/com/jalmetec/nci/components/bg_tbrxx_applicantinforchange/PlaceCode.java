package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One row of the PLACECODE table; each field's comment names its source column.
 */
public class PlaceCode {
	private String level; // PLACETYPE
	private String code; // PLACECODE
	private String name; // PLACENAME
	private String topcode; // UPPLACECODE
	private String shortname;// REM
	private String opeFlag;

	/**
	 * tableName is a column of PLACECODE and is joined into the WHERE clause as given, while value
	 * is bound as an argument. Returns null when no rows match, otherwise a new list.
	 */
	public static ArrayList<PlaceCode> findByKey(SQLiteDatabase db,
			String tableName, String value) {
		ArrayList<PlaceCode> places = null;
		final Cursor cursor = db.query(
				"PLACECODE",
				new String[] { "PLACETYPE",
						"PLACECODE", "PLACENAME",
						"UPPLACECODE", "REM" },
				tableName + "=?", new String[] { String.valueOf(value) }, null, null, null);
		int count = cursor.getCount();
		// No match returns null, not an empty list, so callers must check for null.
		if (count == 0 || !cursor.moveToFirst()) {
			cursor.close();
			return places;
		} else {
			places = new ArrayList<PlaceCode>();
			// Reads count rows, starting at the first and moving the cursor forward once per row.
			for (int i = 0; i < count; i++) {
				PlaceCode place = new PlaceCode();
				place.setLevel(cursor.getString(cursor.getColumnIndex("PLACETYPE")));
				place.setCode(cursor
						.getString(cursor.getColumnIndex("PLACECODE")));
				place.setName(cursor
						.getString(cursor.getColumnIndex("PLACENAME")));
				place.setTopcode(cursor.getString(cursor
						.getColumnIndex("UPPLACECODE")));
				place.setShortname(cursor.getString(cursor.getColumnIndex("REM")));
				places.add(place);
				cursor.moveToNext();
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		return places;
	}

	/**
	 * Appends to the passed list places and returns that same list, so places must not be null. Only
	 * topcode (from PLACECODE) and shortname (from REM) are filled; the other fields stay null.
	 * Here topcode holds the row's own code, not UPPLACECODE as in findByKey.
	 */
	public static ArrayList<PlaceCode> findByCode(SQLiteDatabase db,
			ArrayList<PlaceCode> places, String tableName, String value) {
		// 以参数绑定代替拼接的字符串字面量
		final Cursor cursor = db.query(
				"PLACECODE",
				new String[] { "PLACECODE",
						"REM" },
				tableName + "=?", new String[] { String.valueOf(value) }, null, null, null);
		int count = cursor.getCount();
		// With no rows the loop is skipped and places comes back unchanged.
		if (count != 0) {
			cursor.moveToFirst();
		}
		for (int i = 0; i < count; i++) {
			PlaceCode place = new PlaceCode();
			place.setTopcode(cursor
					.getString(cursor.getColumnIndex("PLACECODE")));
			place.setShortname(cursor.getString(cursor.getColumnIndex("REM")));
			places.add(place);
			cursor.moveToNext();
		}
		if (cursor != null) {
			cursor.close();
		}

		return places;
	}

	public String getCode() {
		return code;
	}

	public String getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getOpeFlag() {
		return opeFlag;
	}

	public String getShortname() {
		return shortname;
	}

	public String getTopcode() {
		return topcode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpeFlag(String opeFlag) {
		this.opeFlag = opeFlag;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public void setTopcode(String topcode) {
		this.topcode = topcode;
	}
}
