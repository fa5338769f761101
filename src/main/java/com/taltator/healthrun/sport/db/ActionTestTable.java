/*
 * Stores one sample per call in action_test, copying the thirteen location and timing fields of a
 * TestData into a single insert. The connection is opened and closed inside the call, so nothing
 * stays open between samples.
 */
package com.taltator.healthrun.sport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.TestData;

public class ActionTestTable extends BaseDB {
	SQLiteDatabase db = null;
	public ActionTestTable(Context context) {
		super(context);
	}
	
	public void addData(TestData data){
		ContentValues values = new ContentValues();
		
		db = getDbHelper().getWritableDatabase(); // 打开数据库
		values.put("date", data.getDate());
		values.put("latitude", data.getLatitude());
		values.put("longitude", data.getLongitude());
		values.put("accuracy", data.getAccuracy());
		values.put("periodtime", data.getPeriodtime());
		values.put("distance", data.getDistance());
		values.put("instantaneousvelocity", data.getInstantaneousvelocity());
		values.put("totaltime", data.getTotaltime());
		values.put("totaldistance", data.getTotaldistance());
		values.put("totalspeed", data.getTotalspeed());
		values.put("bearing", data.getBearing());
		values.put("provider_speed", data.getProvider_speed());
		values.put("provider", data.getProvider());
		
		// date is passed as nullColumnHack, which is used only if values were empty; an insert
		// that breaks a table constraint returns -1, and that result is not checked.
		db.insert("action_test", "date", values); //添加数据
		db.close();//关闭数据库
	}

}
