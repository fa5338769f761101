/*
 * Reads the visible advertisement-bar modules from the local SQLite table nci_advertisement and
 * turns each row into an Advert, copying its ten columns as strings. The result comes back ordered
 * by the moduleOrderby column.
 */
package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalmetec.nci.framework.Framework;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告栏
 */
public class Advert extends Framework {
	
	/**
	 * 查询广告栏数据
	 * @param db
	 * @return List<Advert>
	 */
	public static List<Advert> queryAdvert(SQLiteDatabase db) {
    	// The column name doubles as the ORDER BY clause, so rows come back ascending by
    	// moduleOrderby.
    	String moduleOrderby = "moduleOrderby";//广告栏模块排序标识
    	List<Advert> advertList = new ArrayList<Advert>();
		// Only rows whose isVisible equals 0 are selected.
		Cursor cursor = db.query("nci_advertisement",new String[] { "moduleId",
				"moduleName", "moduleType","packageName","iconName","clickUrl","moduleOrderby","isVisible","isLogin","updateDate" }, "isVisible =0", null, null, null, moduleOrderby);
		// Rows are walked by count rather than by moveToNext's return value. With no rows the loop
		// never runs and an empty list is returned, not null.
		int size = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0 ;i < size; i++) {
			Advert advert = new Advert();
			advert.setModuleId(cursor.getString(cursor.getColumnIndex("moduleId")));
			advert.setModuleName(cursor.getString(cursor.getColumnIndex("moduleName")));
            advert.setModuleType(cursor.getString(cursor.getColumnIndex("moduleType")));
            advert.setPackageName(cursor.getString(cursor.getColumnIndex("packageName")));
            advert.setIconName(cursor.getString(cursor.getColumnIndex("iconName")));
            advert.setClickUrl(cursor.getString(cursor.getColumnIndex("clickUrl")));
            advert.setModuleOrderby(cursor.getString(cursor.getColumnIndex( "moduleOrderby")));
            advert.setIsVisible(cursor.getString(cursor.getColumnIndex( "isVisible")));
            advert.setIsLogin(cursor.getString(cursor.getColumnIndex("isLogin")));
            advert.setUpdateDate(cursor.getString(cursor.getColumnIndex("updateDate")));
            advertList.add(advert);
            cursor.moveToNext();
		}
		if(cursor!=null){
			cursor.close();
		}
		// Unlike the Hospital and HotActivity queries, the caller never gets null here.
		return advertList;
    }
	
}
