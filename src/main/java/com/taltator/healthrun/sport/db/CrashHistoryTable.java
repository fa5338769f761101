/*
 * Keeps a queue of crash records in app_crash_history, tracked by the send column. addData stores
 * a record, query returns the records whose send is "0", and updateCrash sets send to "1" for one
 * crash_id, so that record is left out of later queries. Each call opens and closes its own
 * connection.
 */
package com.taltator.healthrun.sport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.Crash;

import java.util.ArrayList;

public class CrashHistoryTable extends BaseDB {
	SQLiteDatabase db = null;
	
	public CrashHistoryTable(Context context) {
		super(context);
	}

	public void addData(Crash crash) {
		ContentValues values = new ContentValues();

		db = getDbHelper().getWritableDatabase(); // 打开数据库
		values.put("user_id", crash.getUser_id());
		values.put("name", crash.getName());
		values.put("reason", crash.getReason());
		values.put("content", crash.getContent());
		values.put("action_cathe", crash.getAction_cathe());
		values.put("crash_time", crash.getCrash_time());
		values.put("send", crash.getSend());

		// crash_id is omitted, so SQLite assigns the next autoincrement id.
		db.insert("app_crash_history", null, values); // 添加数据
		db.close();// 关闭数据库
	}
	
	public ArrayList<Crash> query() {
		ArrayList<Crash> list = new ArrayList<Crash>();
		db = getDbHelper().getReadableDatabase();
		// A null projection returns all columns in table order, so the indexes below must match
		// CRASH_HISTORY_SQL, with crash_id at 0 through send at 7.
		Cursor cursor = db.query("app_crash_history", null, "send = ?", new String[]{"0"}, null, null, null);
		while(cursor.moveToNext()){
			Crash crash = new Crash();

			crash.setCrash_id(cursor.getInt(0));
			crash.setUser_id(cursor.getString(1));
			crash.setName(cursor.getString(2));
			crash.setReason(cursor.getString(3));
			crash.setContent(cursor.getString(4));
			crash.setAction_cathe(cursor.getString(5));
			crash.setCrash_time(cursor.getString(6));
			crash.setSend(cursor.getString(7));
			
			list.add(crash);
		}
		cursor.close();//关闭游标
		db.close();
		
		return list;
	}
	
	public void updateCrash(String crash_id){
		db = getDbHelper().getWritableDatabase();
		ContentValues values = new ContentValues();
		
		values.put("send", "1");
		
		// crash_id is bound as text; an id that matches no row updates nothing.
		db.update("app_crash_history", values, "crash_id = ?", new String[]{crash_id});
		db.close();//关闭数据库
	}

}
