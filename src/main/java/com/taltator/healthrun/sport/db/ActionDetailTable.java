/*
 * Saves and reads the point-by-point track of an exercise session in action_detail, each row keyed
 * by action_id and a record_no position. Each list is written in one transaction, numbered either
 * from list order or from the ActionDetail objects. A track is read back per action_id in
 * record_no order. The no-argument queryData finds the action_id of the most recent row so that
 * its track can then be loaded, and each method opens and closes the database itself.
 */
package com.taltator.healthrun.sport.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.enity.Point;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;

import java.util.ArrayList;

/**
 * 运动数据细节表
 */
public class ActionDetailTable extends BaseDB {
	private static final CommonLog log = LogFactory.createLog();
	SQLiteDatabase db = null;
	private ArrayList<ActionDetail> actionDetail_lst = new ArrayList<ActionDetail>();

	public ActionDetailTable(Context context) {
		super(context);
	}

	/**
	 * 添加数据
	 */
	public void addData(String action_id,ArrayList<Point> al) {
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();
		try {
			for (int i = 0; i < al.size(); i++) {
				// record_no is the point's 1-based list position, so the third point in al is
				// stored as 3; queryData(action_id) sorts on this to restore the order.
				db.execSQL(
						"insert into action_detail(action_id, record_no, record_time, lon, lat) values(?,?,?,?,?)",
						new Object[] { action_id, i + 1,
								al.get(i).getRecord_time(), al.get(i).getLon(),
								al.get(i).getLat() });
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * 添加数据
	 */
	public void addData(ArrayList<ActionDetail> al) {
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();
		try {
			for (int i = 0; i < al.size(); i++) {
				// record_no is taken from each object as given, not renumbered, so callers supply
				// the ordering.
				db.execSQL(
						"insert into action_detail(action_id, record_no, record_time, lon, lat) values(?,?,?,?,?)",
						new Object[] { al.get(i).getAction_id(),
								al.get(i).getRecord_no(),
								al.get(i).getRecord_time(), al.get(i).getLon(),
								al.get(i).getLat() });
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}
	}
	
	/**
	 * 查询最新一条数据的action_id
	 */
	public String queryData(){
		db = getDbHelper().getReadableDatabase();
		String[] colunms = { "action_id", "record_no", "record_time", "lon",
				"lat" };
		Cursor c = db.query("action_detail", colunms,
				null, null,
				null, null, "record_time desc");
		String action_id = null;
		// On an empty table moveToFirst is false and null is returned; otherwise the first row,
		// the one with the greatest record_time, gives the action_id.
		if (c.moveToFirst()) {
			action_id = c.getString(0);
		}
		c.close();
		db.close();
		return action_id;
	}

	/**
	 * 查询方法
	 */
	public ArrayList<ActionDetail> queryData(String action_id) {
		db = getDbHelper().getReadableDatabase();
		String[] colunms = { "action_id", "record_no", "record_time", "lon",
				"lat" };
		Cursor c = db.query("action_detail", colunms,
				"action_id" + " = ?", new String[] { action_id }, null, null, "record_no asc");
		// Looping count times from the first row reads each row once; with no matching rows the
		// loop is skipped and an empty list is returned.
		int count = c.getCount();
		c.moveToFirst();
		actionDetail_lst = new ArrayList<ActionDetail>();
		for (int i = 0; i < count; i++) {
			ActionDetail ad = new ActionDetail();
			ad.setAction_id(c.getString(0));
			ad.setRecord_no(c.getInt(1));
			ad.setRecord_time(c.getString(2));
			ad.setLon(c.getDouble(3));
			ad.setLat(c.getDouble(4));
			// The list being filled is this object's field, which each call replaces with a fresh
			// list before filling and returning it.
			actionDetail_lst.add(ad);
			c.moveToNext();
		}
		c.close();
		db.close();
		return actionDetail_lst;
	}
}
