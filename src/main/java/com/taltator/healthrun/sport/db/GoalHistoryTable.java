/*
 * Stores daily goals in goal_history, keyed by member_id and ymd together. addData inserts a new
 * goal, insertOrReplace overwrites the goal for the same member and ymd, and queryData reads back
 * a member's newest goal. delete clears the goals of all members, and each call opens and closes
 * its own connection.
 */
package com.taltator.healthrun.sport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.Goal;

public class GoalHistoryTable extends BaseDB {
	SQLiteDatabase db = null;
	
	public GoalHistoryTable(Context context) {
		super(context);
	}

	public void addData(Goal goal) {
		ContentValues values = new ContentValues();

		db = getDbHelper().getWritableDatabase(); // 打开数据库
		values.put("ymd", goal.getYmd());
		values.put("member_id", goal.getMember_id());
		values.put("mode", goal.getMode());
		values.put("calorie", goal.getCalorie());
		values.put("distance", goal.getDistance());
		values.put("step", goal.getStep());
		values.put("slim_month", goal.getSlim_month());
		values.put("slim_weight", goal.getSlim_weight());

		// A second goal for the same member and ymd breaks the composite key; insert then returns
		// -1 without throwing, so that goal is dropped. insertOrReplace overwrites it instead.
		db.insert("goal_history", "ymd", values); // 添加数据
		db.close();// 关闭数据库
	}

	public void delete() {
		db = getDbHelper().getWritableDatabase();// 打开数据库
		db.delete("goal_history", null, null);// 执行删除
		db.close(); // 关闭数据库
	}
	
	public void insertOrReplace(Goal goal){
		ContentValues values = new ContentValues();

		db = getDbHelper().getWritableDatabase(); // 打开数据库
		values.put("ymd", goal.getYmd());
		values.put("member_id", goal.getMember_id());
		values.put("mode", goal.getMode());
		values.put("calorie", goal.getCalorie());
		values.put("distance", goal.getDistance());
		values.put("step", goal.getStep());
		values.put("slim_month", goal.getSlim_month());
		values.put("slim_weight", goal.getSlim_weight());

		// replace removes any row with the same member_id and ymd before inserting, so only the
		// latest values for that day remain.
		db.replace("goal_history", "ymd", values); // 添加或替换数据
		db.close();// 关闭数据库
	}
	
	public Goal queryData(String member_id){
		db = getDbHelper().getReadableDatabase();
		// Sorting on ymd descending is a text sort on char(10), so the first row is the newest
		// only when ymd values are written in a fixed-width, year-first form.
		Cursor cursor = db.query("goal_history", new String[]{"ymd","member_id","mode","calorie","distance","step","slim_month","slim_weight"}, "member_id = ?", new String[]{member_id}, null, null, "ymd desc");
		// A member with no goals gets a Goal with default fields, not null.
		Goal goal = new Goal();
		if(cursor.moveToFirst()){
			goal.setYmd(cursor.getString(0));
			goal.setMember_id(cursor.getString(1));
			goal.setMode(cursor.getString(2));
			goal.setCalorie(cursor.getInt(3));
			goal.setDistance(cursor.getFloat(4));
			goal.setStep(cursor.getInt(5));
			goal.setSlim_month(cursor.getInt(6));
			goal.setSlim_weight(cursor.getInt(7));
		}
		
		cursor.close();//关闭游标
		db.close();
		
		return goal;
	}
}
