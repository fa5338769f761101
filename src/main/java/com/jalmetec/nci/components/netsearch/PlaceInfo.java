/*
 * Holds one row of the PLACECODE table and loads rows into lists. findByCode appends
 * topcode/shortname pairs to a list the caller passes in. findByKey builds a new list of fully
 * filled entries ordered by PLACECODE, and ProvinceSelectedListener loads its city list with it.
 */
package com.jalmetec.nci.components.netsearch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class PlaceInfo {
	/**
	 * findByKey fills level, code, name, topcode and shortname from PLACETYPE, PLACECODE,
	 * PLACENAME, UPPLACECODE and REM; neither query sets opeFlag.
	 */
	private String level;
	private String code;
	private String name;
	private String opeFlag;
	private String topcode;
	private String shortname;
	
	/**
	 * Appends one entry for each row where the column named by columns equals key, taking topcode
	 * from PLACECODE and shortname from REM, and returns the same list. With no rows the list
	 * comes back unchanged, and a null key is bound as the text "null".
	 */
	public static ArrayList<PlaceInfo> findByCode(SQLiteDatabase db,ArrayList<PlaceInfo> placeInfo,String columns,String key){
		
		Cursor cursor = db.query("PLACECODE", new String[]{
				"PLACECODE",
				"REM"
				}, columns+"=?", new String[]{String.valueOf(key)}, null, null, null);
		
			
		int count = cursor.getCount();
		if (count != 0) {
			cursor.moveToFirst();
		}

		for (int i = 0; i < count; i++) {
			PlaceInfo info = new PlaceInfo();
			info.setTopcode(cursor.getString(cursor.getColumnIndex("PLACECODE")));
			info.setShortname(cursor.getString(cursor.getColumnIndex("REM")));
			placeInfo.add(info);
			cursor.moveToNext();
		}
		if (cursor != null) {
			cursor.close();
		}
		return placeInfo;
	}

	/**
	 * 
	 * @param placename 查询的字段(如：REM)
	 * @param xxx       查询的值
	 */
	public static ArrayList<PlaceInfo> findByKey(SQLiteDatabase db,String placename,String xxx){
		// The where clause is placename and xxx joined by '=' with no binding, so string values
		// must arrive already quoted, as ProvinceSelectedListener does; the result stays null when
		// no row matches.
		ArrayList<PlaceInfo> place = null;
		Cursor cursor = db.query("PLACECODE",  new String[] {
				"PLACETYPE",
				"PLACECODE",
				"PLACENAME",
				"UPPLACECODE",
				"REM"
				}, placename+"="+xxx, null, null, null, "PLACECODE");
		int count = cursor.getCount();
		if (count != 0) {
			if (cursor.moveToFirst()) {
			place = new ArrayList<PlaceInfo>();
			for (int i = 0; i < count; i++) {
				PlaceInfo info = new PlaceInfo();
				info.setLevel(cursor.getString(cursor.getColumnIndex("PLACETYPE")));
				info.setCode(cursor.getString(cursor.getColumnIndex("PLACECODE")));
				info.setName(cursor.getString(cursor.getColumnIndex("PLACENAME")));
				info.setTopcode(cursor.getString(cursor.getColumnIndex("UPPLACECODE")));
				info.setShortname(cursor.getString(cursor.getColumnIndex("REM")));
				
		
				
				place.add(info);
				cursor.moveToNext();
			}
			if(cursor!=null){
				cursor.close();
			}
		
			return place;
	    }
		}
		cursor.close();
		return place;
		 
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
	
	

};
