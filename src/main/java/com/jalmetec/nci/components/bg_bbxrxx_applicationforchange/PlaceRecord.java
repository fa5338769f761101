/*
 * Row model for the PLACECODE SQLite table, with two static lookups. findByCode appends matching
 * rows to a list the caller passes in and fills only topcode and shortname. findByKey builds a new
 * list with five columns mapped. Both close their cursor before returning.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class PlaceRecord {

	private String code;

	private String level;

	private String name;

	/**
	 * Neither finder sets this field.
	 */
	private String opeFlag;

	private String shortname;

	private String topcode;

	/**
	 * 根据ID找到对应地址
	 * 
	 * @param db
	 * @return
	 */
	public static ArrayList<PlaceRecord> findByCode(SQLiteDatabase db,
			ArrayList<PlaceRecord> places, String key, String value) {
		// key is placed into the selection as a column name and value is bound to "?". For
		// example, key "UPPLACECODE" gives "UPPLACECODE=?".
		Cursor cursor = db.query("PLACECODE", new String[] { "PLACECODE",
				"REM" }, key + "=?", new String[] { value }, null, null, null);
		int count = cursor.getCount();
		// With zero rows the loop is skipped and the caller's list comes back unchanged.
		if (count != 0) {
			cursor.moveToFirst();

		}
		for (int i = 0; i < count; i++) {
			PlaceRecord place = new PlaceRecord();
			// Here topcode holds the row's own PLACECODE, whereas findByKey puts UPPLACECODE
			// there. The spinner listeners read getTopcode as the selected place's code.
			place.setTopcode(cursor.getString(cursor
					.getColumnIndex("PLACECODE")));
			place.setShortname(cursor.getString(cursor.getColumnIndex("REM")));

			places.add(place);
			cursor.moveToNext();
		}
		if (cursor != null) {
			cursor.close();
		}
		// The same list object that was passed in is returned, now holding the appended rows after
		// any earlier entries.
		return places;
	}

	/**
	 * 根据ID找到对应地址
	 * 
	 * @param db
	 * @return
	 */
	public static ArrayList<PlaceRecord> findByKey(SQLiteDatabase db,
			String key, String value) {
		ArrayList<PlaceRecord> places = null;

		// value is written into the selection text as it is, not bound, so a non-numeric value
		// needs its own quotes. For example, key "PLACETYPE" with value "1" gives "PLACETYPE=1".
		Cursor cursor = db.query(
				"PLACECODE",
				new String[] { "PLACETYPE", "PLACECODE", "PLACENAME",
						"UPPLACECODE", "REM" },
				key + "=" + value, null, null, null, null);

		int count = cursor.getCount();
		// When nothing matches, or the cursor cannot move to the first row, places stays null.
		// Callers must therefore check for null rather than for an empty list.
		if (count == 0 || !cursor.moveToFirst()) {
		} else {
			places = new ArrayList<PlaceRecord>();
			for (int i = 0; i < count; i++) {

				PlaceRecord place = new PlaceRecord();
				place.setLevel(cursor.getString(cursor
						.getColumnIndex("PLACETYPE")));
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
