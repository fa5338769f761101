/*
 * Saves step-counter readings to the accelerometer_step table and reads back a member's most
 * recent ones as AccelerometerStep objects. Both methods open the database through BaseDB's helper
 * and close it before returning.
 */
package com.taltator.healthrun.sport.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.AccelerometerStep;

import java.util.ArrayList;

public class AccelerometerStepTable extends BaseDB {

	SQLiteDatabase db = null;

	public AccelerometerStepTable(Context context) {
		super(context);
	}

	/**
	 * 添加数据
	 */
	public void addAccelerometerStepData(AccelerometerStep as) {
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL(
					"insert into accelerometer_step(accelerometer_id, member_id, weather, accelerometer_step,accelerometer_calorie,accelerometer_start_time, accelerometer_upload) values(?,?,?,?,?,?,?)",
					new Object[] { as.getAccelerometer_id(),
							as.getMember_id(), as.getWeather(),
							as.getAccelerometer_step(),
							as.getAccelerometer_calorie(),
							as.getAccelerometer_start_time(),
							as.getAccelerometer_upload() });
			// Reached only when the insert succeeds; if execSQL throws, the exception is printed,
			// endTransaction rolls the row back and the caller is not told.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * 查询数据 
	 */
	public ArrayList<AccelerometerStep> queryAccelerometerStepData(
			String member_id) {
		db = getDbHelper().getReadableDatabase();
		String[] columns = { "accelerometer_id", "member_id", "weather",
				"accelerometer_step", "accelerometer_calorie",
				"accelerometer_start_time", "accelerometer_upload"};
		// The limit "0,6" skips no rows and returns at most six, newest start time first, so a
		// member with ten readings gets only the latest six.
		Cursor c = db.query("accelerometer_step", columns, "member_id = ?",
				new String[] { member_id }, null, null,
				"accelerometer_start_time desc","0,6");
		ArrayList<AccelerometerStep> as_lst = new ArrayList<AccelerometerStep>();
		while (c.moveToNext()) {
			AccelerometerStep as = new AccelerometerStep();
			// Cursor indexes follow the columns array above, so reordering that array means
			// changing these reads too.
			as.setAccelerometer_id(c.getString(0));
			as.setMember_id(c.getString(1));
			as.setWeather(c.getString(2));
			as.setAccelerometer_step(c.getInt(3));
			as.setAccelerometer_calorie(c.getInt(4));
			as.setAccelerometer_start_time(c.getString(5));
			as.setAccelerometer_upload(c.getString(6));
			as_lst.add(as);
		}
		c.close();
		db.close();
		return as_lst;
	}

}
