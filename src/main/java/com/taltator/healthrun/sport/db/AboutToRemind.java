/*
 * Stores, lists, updates and deletes alarm reminders in the alarm_lst table, mapping each row to
 * an AlarmClocks object. Every method gets the database from the helper supplied by BaseDB, uses
 * it for one operation and closes it before returning, so no connection stays open between calls;
 * the shared db field only holds the handle for the current call.
 */
package com.taltator.healthrun.sport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.AlarmClocks;

import java.util.ArrayList;

/**
 * 待提醒
 */
public class AboutToRemind extends BaseDB {
	SQLiteDatabase db = null;

	public AboutToRemind(Context context) {
		super(context);
	}

	/**
	 * 添加闹钟提醒
	 */
	public void addAlarmClock(AlarmClocks al) {
		ContentValues cv = new ContentValues();
		db = getDbHelper().getWritableDatabase();
		cv.put("member_id", al.getMember_id());
		cv.put("label", al.getLabel());
		cv.put("repeat", al.getRepeat());
		cv.put("time", al.getTime());
		cv.put("status", al.getStatus());
		db.insert("alarm_lst", null, cv);
		db.close();

	}

	/**
	 * 删除闹钟提醒
	 */
	public void deleteAlarmClock(String alarm_id) {
		db = getDbHelper().getWritableDatabase();
		db.delete("alarm_lst", "alarm_id=?", new String[] { alarm_id });
		db.close();
	}

	/**
	 * 查询闹钟提醒
	 */
	public ArrayList<AlarmClocks> selectalarmClocks() {
		ArrayList<AlarmClocks> ac_lst = new ArrayList<AlarmClocks>();
		db = getDbHelper().getReadableDatabase();
		Cursor c = db.query("alarm_lst", null, null, null, null, null, null);
		while (c.moveToNext()) {
			AlarmClocks al = new AlarmClocks();
			// A null column list returns every column in table order, so positions 0 to 5 must
			// match alarm_id, member_id, label, repeat, time and status as the table defines them.
			al.setAlarm_id(c.getString(0));
			al.setMember_id(c.getString(1));
			al.setLabel(c.getString(2));
			al.setRepeat(c.getString(3));
			al.setTime(c.getString(4));
			al.setStatus(c.getString(5));
			ac_lst.add(al);
		}
		c.close();
		db.close();
		return ac_lst;
	}
	
	/**
	 * 查询最后一条数据
	 */
	public String selestEndClocks(){
		db = getDbHelper().getReadableDatabase();
		Cursor c = db.query("alarm_lst", null, null, null, null, null, null);
		AlarmClocks al = null;
		// moveToLast is false on an empty result, leaving al null so null is returned; otherwise
		// the body runs once and break exits, giving the alarm_id of the last row in the query's
		// unordered result.
		while (c.moveToLast()) {
			al = new AlarmClocks();
			al.setAlarm_id(c.getString(0));
			al.setMember_id(c.getString(1));
			al.setLabel(c.getString(2));
			al.setRepeat(c.getString(3));
			al.setTime(c.getString(4));
			al.setStatus(c.getString(5));
			break;
		}
		c.close();
		db.close();
		return al == null ? null : al.getAlarm_id();
	}

	/**
	 * 更新闹钟提醒
	 */
	public void updateAlarmClock(String alarm_id, AlarmClocks ao) {
		ContentValues cv = new ContentValues();
		db = getDbHelper().getWritableDatabase();
		cv.put("member_id", ao.getMember_id());
		cv.put("label", ao.getLabel());
		cv.put("repeat", ao.getRepeat());
		cv.put("time", ao.getTime());
		cv.put("status", ao.getStatus());
		db.update("alarm_lst",cv,"alarm_id=?",new String[] { alarm_id });
		db.close();
	}

}
