/*
 * Holds one hospital campus row (location, grade, phone, coordinates, name) and loads lists of
 * them from the local SQLite table hospital. One query matches a single column by equality and the
 * other takes a caller-written WHERE clause. Both map the thirteen selected columns the same way
 * and return null rather than an empty list when nothing matches.
 */
package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class Hospital {

	/**
	 * 院区ID
	 */
	private int hospitalId;

	/**
	 * 省份
	 */
	private String province;

	/**
	 * 省份编码
	 */
	private String provinceCode;

	/**
	 * 医院所在市
	 */
	private String city;

	/**
	 * 医院所在市编码
	 */
	private String cityCode;

	/**
	 * 地址
	 */
	private String address;

	/**
	 * 医院等级
	 */
	private String hosLevel;

	/**
	 * 联系电话
	 */
	private String tel;

	/**
	 * 纬度
	 */
	private String latitude;

	/**
	 * 经度
	 */
	private String longitude;

	/**
	 * 医院名称
	 */
	private String hosName;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * Neither query sets this field, so it stays null on loaded objects unless a caller sets it.
	 */
	private String opeFlag;

	private String authority;

	/**
	 * 按照特定的key查询，查询结果封装成List返回
	 * 
	 * @param db
	 * @param key
	 * @param value
	 * @return ArrayList<Hospital>，无结果时为null
	 */
	public static ArrayList<Hospital> findByKey(SQLiteDatabase db, String key,
			String value) {
		// Stays null on the no-row paths, so callers must null-check the result.
		ArrayList<Hospital> adapterList = null;
		// The key is pasted in as a column name while the value is bound as an argument. For
		// example, key "cityCode" and value "3100" gives "cityCode=?" with args {"3100"}, so key
		// must name a column of the hospital table.
		String selection = key + "=?";
		// The table's id column is stored in the hospitalId field through setId. opeFlag is not
		// among the selected columns.
		Cursor cursor = db.query("hospital",
				new String[] { "id", "province", "provinceCode", "city","cityCode",
						"address", "hosLevel", "tel", "latitude",
						"longitude", "hosName", "remark", "authority" },
				selection, new String[] { value }, null, null, null);
		int size = cursor.getCount();
		// An empty result closes the cursor and returns null.
		if (size == 0) {
			cursor.close();
			return adapterList;
		}
		// If moveToFirst fails despite a nonzero count, the else branch still closes the cursor
		// and returns null.
		if (cursor.moveToFirst()) {
			adapterList = new ArrayList<Hospital>();
			// Each pass reads the current row and then advances, so the count bounds the walk.
			for (int i = 0; i < size; i++) {
				Hospital c = new Hospital();
				c.setId(cursor.getInt(cursor.getColumnIndex("id")));
				c.setProvince(cursor.getString(cursor.getColumnIndex("province")));
				c.setProvinceCode(cursor.getString(cursor
						.getColumnIndex("provinceCode")));
				c.setCity(cursor.getString(cursor.getColumnIndex("city")));
				c.setCityCode(cursor.getString(cursor
						.getColumnIndex("cityCode")));
				c.setAddress(cursor.getString(cursor.getColumnIndex("address")));
				c.setHosLevel(cursor.getString(cursor.getColumnIndex("hosLevel")));
				c.setTel(cursor.getString(cursor.getColumnIndex("tel")));
				c.setLatitude(cursor.getString(cursor
						.getColumnIndex("latitude")));
				c.setLongitude(cursor.getString(cursor
						.getColumnIndex("longitude")));
				c.setHosName(cursor.getString(cursor.getColumnIndex("hosName")));
				c.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
				c.setAuthority(cursor.getString(cursor.getColumnIndex("authority")));
				adapterList.add(c);
				cursor.moveToNext();
			}
			if (cursor != null) {
				cursor.close();
			}
			return adapterList;
		} else {
			cursor.close();
			return adapterList;
		}
	}

	/**
	 * 根据特定的key做like查询
	 * @param db
	 * @param where
	 * @param args
	 * @return ArrayList<Hospital>，无结果时为null
	 */
	public static ArrayList<Hospital> findByKeyLike(SQLiteDatabase db, String where,
			String[] args) {
		// The caller supplies the whole selection, for instance "hosName like ?" with args
		// {"%city%"}, so any wildcards belong in args.
		ArrayList<Hospital> adapterList = null;
		// This overload's final null is the LIMIT, so every matching row is returned. Ordering is
		// left to the database.
		Cursor cursor = db.query(
				"hospital",
				new String[] { "id", "province", "provinceCode", "city","cityCode",
				"address", "hosLevel", "tel", "latitude",
				"longitude", "hosName", "remark", "authority" },
				where, args, null, null, null,null);
		int size = cursor.getCount();
		// Same no-row rule as findByKey: close and return null.
		if (size == 0) {
			cursor.close();
			return adapterList;
		}
		if (cursor.moveToFirst()) {
			adapterList = new ArrayList<Hospital>();
			for (int i = 0; i < size; i++) {
				Hospital c = new Hospital();
				c.setId(cursor.getInt(cursor.getColumnIndex("id")));
				c.setProvince(cursor.getString(cursor.getColumnIndex("province")));
				c.setProvinceCode(cursor.getString(cursor
						.getColumnIndex("provinceCode")));
				c.setCity(cursor.getString(cursor.getColumnIndex("city")));
				c.setCityCode(cursor.getString(cursor
						.getColumnIndex("cityCode")));
				c.setAddress(cursor.getString(cursor.getColumnIndex("address")));
				c.setHosLevel(cursor.getString(cursor.getColumnIndex("hosLevel")));
				c.setTel(cursor.getString(cursor.getColumnIndex("tel")));
				c.setLatitude(cursor.getString(cursor
						.getColumnIndex("latitude")));
				c.setLongitude(cursor.getString(cursor
						.getColumnIndex("longitude")));
				c.setHosName(cursor.getString(cursor.getColumnIndex("hosName")));
				c.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
				c.setAuthority(cursor.getString(cursor.getColumnIndex("authority")));
				adapterList.add(c);
				cursor.moveToNext();
			}
			if (cursor != null) {
				cursor.close();
			}
			return adapterList;
		} else {
			cursor.close();
			return adapterList;
		}
	}

	public String getAddress() {
		return address;
	}

	public String getAuthority() {
		return authority;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getHosLevel() {
		return hosLevel;
	}

	public String getHosName() {
		return hosName;
	}

	/**
	 * Returns the value read from the table's id column.
	 */
	public int getId() {
		return hospitalId;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getOpeFlag() {
		return opeFlag;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getRemark() {
		return remark;
	}

	public String getTel() {
		return tel;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setHosLevel(String hosLevel) {
		this.hosLevel = hosLevel;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public void setId(int hospitalId) {
		this.hospitalId = hospitalId;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setOpeFlag(String opeFlag) {
		this.opeFlag = opeFlag;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
