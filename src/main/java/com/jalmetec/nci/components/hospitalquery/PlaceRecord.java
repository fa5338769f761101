/*
 * Plain record for a row of the PLACECODE table (provinces and cities), with two static loaders.
 * findByKey builds records holding type, code, name, parent code and the REM short name, ordered
 * by code. findByCode appends records carrying only the code and REM to a list the caller
 * supplies. Each loader closes its cursor before returning.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 省市对象
 * 
 */
public class PlaceRecord {
	private String level;
	private String code;
	private String name;
	private String opeFlag;
	private String topcode;
	private String shortname;

	public static ArrayList<PlaceRecord> findByCode(SQLiteDatabase db,
			ArrayList<PlaceRecord> plist, String key, String input) {
		String[] columns = { "PLACECODE", "REM" };
		// Only the column name is concatenated; the value is bound through ?, so input needs no
		// quoting here, unlike in findByKey.
		Cursor c = db.query("PLACECODE", columns, key + "=?",
				new String[] { input }, null, null, null);
		// moveToFirst runs only on a non-empty result; the loop then reads a row and advances once
		// for each of the results rows.
		int results = c.getCount();
		if (results != 0)
			c.moveToFirst();
		for (int i = 0; i < results; i++) {
			PlaceRecord place = new PlaceRecord();
			// The row's own PLACECODE goes into topcode, not code, and shortname takes REM.
			place.setTopcode(c.getString(c.getColumnIndex("PLACECODE")));
			place.setShortname(c.getString(c.getColumnIndex("REM")));
			plist.add(place);
			c.moveToNext();
		}
		if (c != null) {
			c.close();
		}
		return plist;

	}
	public static ArrayList<PlaceRecord> findByKey(SQLiteDatabase db,
			String key, String input) {
		String[] columns = { "PLACETYPE", "PLACECODE", "PLACENAME",
				"UPPLACECODE", "REM" };
		// key and input are joined as key=input with no binding, so text values must arrive
		// already quoted, as in PLACETYPE="1".
		Cursor c = db.query("PLACECODE", columns, key + "=" + input, null,
				null, null, "PLACECODE");
		int results = c.getCount();
		// Stays null when there are no rows, so callers get null, never an empty list.
		ArrayList<PlaceRecord> plist = null;
		if (results != 0 && c.moveToFirst()) {
			plist = new ArrayList<PlaceRecord>();
			for (int i = 0; i < results; i++) {
				PlaceRecord place = new PlaceRecord();
				place.setLevel(c.getString(c.getColumnIndex("PLACETYPE")));
				place.setCode(c.getString(c.getColumnIndex("PLACECODE")));
				place.setName(c.getString(c.getColumnIndex("PLACENAME")));
				place.setTopcode(c.getString(c.getColumnIndex("UPPLACECODE")));
				place.setShortname(c.getString(c.getColumnIndex("REM")));
				plist.add(place);
				c.moveToNext();
			}
			if (c != null) {
				c.close();
			}

			return plist;
		}
		c.close();
		return plist;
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
