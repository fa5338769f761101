/*
 * Reads and writes the action_lst table of exercise records, one row per session, keyed by
 * action_id and member_id. Each method except the constructor opens the database through
 * getDbHelper, stores it in the shared db field and closes it before returning, so calls on one
 * instance must not overlap. Writes use execSQL, update or a transaction. Most reads project the
 * same twelve columns and map them by position into ActionLst objects, or reduce them to a single
 * total, count, maximum or newest value. Time filters compare start_time as text, so callers must
 * pass dates in the same string format the rows hold.
 */
package com.taltator.healthrun.sport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.ChartViewKilometer;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *运动记录表相应操作方法<br>
 *类功能描述：
 */
public class ActionLstTable extends BaseDB {
	private static final CommonLog log = LogFactory.createLog();
	/**
	 * Holds the connection for the call in progress. Each method overwrites it on entry and closes
	 * it before returning, so it is not usable between calls.
	 */
	SQLiteDatabase db = null;
	private ArrayList<ActionLst> actionLst_lst = new ArrayList<ActionLst>();

	public ActionLstTable(Context context) {
		super(context);
	}

	/**
	 * 向数据库添加一条运动记录信息
	 * 
	 * @param actionlst
	 */
	public void addData(ActionLst actionlst) {
		// Binds the twelve values in the same order as the column list. A failure is printed and
		// swallowed; because setTransactionSuccessful is then skipped, endTransaction rolls the
		// insert back and the caller gets no sign of it.
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();

		try {
			db.execSQL(
			   "insert into action_lst(action_id, member_id, action_mode, action_type, test_method,distance,seconds,calorie,step,start_time,score,upload) values(?,?,?,?,?,?,?,?,?,?,?,?)",
			   new Object[] { actionlst.getAction_id(),
			   actionlst.getMember_id(), actionlst.getAction_mode(),
			   actionlst.getAction_type(), actionlst.getTest_method(),
			   actionlst.getDistance(), actionlst.getSeconds(),
			   actionlst.getCalorie(), actionlst.getStep(),
			   actionlst.getStart_time(), actionlst.getScore(),
			   actionlst.getUpload() });
			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			// endTransaction commits only if setTransactionSuccessful was reached. Being in
			// finally, it and close run on both the success path and the failure path.
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * 查询该用户所有跑步的运动ID
	 * 
	 * @param member_id
	 * @return：ArrayList<String>，数组下标从0开始
	 * 
	 */
	public ArrayList<String> queryAllActionID(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, null);
		// 把查询到的所有actionid存放在一个arraylist里面
		ArrayList<String> actionlst = new ArrayList<String>();
		// Reads column 0 (action_id) of each row. The first row is read before the loop because
		// moveToNext moves past it. A member with no rows gives an empty list, not null, and no
		// ordering is requested.
		if (cursor.moveToFirst()) {
			actionlst.add(cursor.getString(0));
			while (cursor.moveToNext()) {
				actionlst.add(cursor.getString(0));
			}
		}
		cursor.close();
		db.close();

		return actionlst;

	}

	/**
	 * 获取某用户的所有运动信息
	 * 
	 * @param member_id
	 * @return
	 */
	public ArrayList<ActionLst> queryAllData(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id=?", new String[] { member_id }, null, null,
		   null);
		ArrayList<ActionLst> actionlst = new ArrayList<ActionLst>();

		// Maps columns by their position in the projection, from 0 action_id to 11 upload, so
		// reordering the projection would feed every setter the wrong value. The first row and the
		// loop build identical objects, so any change to the mapping must be made in both places.
		if (cursor.moveToFirst()) {
			ActionLst actionlist = new ActionLst();
			actionlist.setAction_id(cursor.getString(0));
			actionlist.setMember_id(cursor.getString(1));
			actionlist.setAction_mode(cursor.getInt(2));
			actionlist.setAction_type(cursor.getString(3));
			actionlist.setTest_method(cursor.getString(4));
			actionlist.setDistance(cursor.getFloat(5));
			actionlist.setSeconds(cursor.getInt(6));
			actionlist.setCalorie(cursor.getInt(7));
			actionlist.setStep(cursor.getInt(8));
			actionlist.setStart_time(cursor.getString(9));
			actionlist.setScore(cursor.getInt(10));
			actionlist.setUpload(cursor.getString(11));
			actionlst.add(actionlist);

			while (cursor.moveToNext()) {
				ActionLst actionlist2 = new ActionLst();
				actionlist2.setAction_id(cursor.getString(0));
				actionlist2.setMember_id(cursor.getString(1));
				actionlist2.setAction_mode(cursor.getInt(2));
				actionlist2.setAction_type(cursor.getString(3));
				actionlist2.setTest_method(cursor.getString(4));
				actionlist2.setDistance(cursor.getFloat(5));
				actionlist2.setSeconds(cursor.getInt(6));
				actionlist2.setCalorie(cursor.getInt(7));
				actionlist2.setStep(cursor.getInt(8));
				actionlist2.setStart_time(cursor.getString(9));
				actionlist2.setScore(cursor.getInt(10));
				actionlist2.setUpload(cursor.getString(11));
				actionlst.add(actionlist2);
			}

		}
		cursor.close();
		db.close();

		return actionlst;

	}

	/**
	 * 查找该用户单次跑步卡路里最大值
	 * 
	 * @param member_id
	 * @return：数组下标从0开始，第0位是单次跑步卡路里最大值，第1位是单次跑步卡路里最大值的开始时间，
	 * 
	 */
	public String[] queryBigCalorie(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, "calorie desc");

		int calorieBigNum = 0;
		String start_time = "";
		// Ordering by calorie descending puts the largest first, so only the first row is read.
		// With no rows the result is {"0", ""}. On ties, the query does not fix which start_time
		// comes back.
		if (cursor.moveToFirst()) {
			calorieBigNum = cursor.getInt(7);
			start_time = cursor.getString(9);
		}
		String[] calorielst = { calorieBigNum + "", start_time };

		cursor.close();
		db.close();
		return calorielst;

	}

	/**
	 * 查找该用户的单次跑步距离最大值
	 * 
	 * @param member_id
	 * @return 数组下标从0开始，第0位是单次跑步距离最大值，第1位是单次跑步距离最大值的开始时间
	 */
	public String[] queryBigDistance(String member_id) {
		db = getDbHelper().getReadableDatabase();
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, "distance desc");
		float distanceBigNum = 0;
		String start_time = "";
		// Works like the calorie maximum but on column 5. The float becomes text through
		// concatenation, so an empty history yields "0.0" rather than "0".
		if (cursor.moveToFirst()) {
			distanceBigNum = cursor.getFloat(5);
			start_time = cursor.getString(9);
		}
		String[] distancelst = { distanceBigNum + "", start_time };
		cursor.close();
		db.close();
		return distancelst;

	}

	/**
	 * 查找该用户的单次跑步距离最大值（专门用于获得奖章）
	 * 
	 * @return 行走里程number
	 */
	public float queryBigDistanceforMedal(String member_id) {
		float distanceBigNum = 0;
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, "distance desc");
		// Returns the raw float without a start time, and 0 when the member has no rows.
		if (cursor.moveToFirst()) {
			distanceBigNum = cursor.getFloat(5);
		}
		cursor.close();
		db.close();
		return distanceBigNum;

	}

	/**
	 * 查找该用户的单次跑步配速快的速度<br>
	 * 
	 * @param member_id
	 * @return 数组下标从0开始，第0位：该用户的单次跑步配速快的速度 ； 第1位：该用户的单次跑步配速快的速度的开始时间
	 */
	public String[] queryBigSpeed(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// This projection inserts the computed speed at index 7, which shifts calorie to 8 and
		// start_time to 10; that is why start_time is read from index 10 below, while distance and
		// seconds stay at 5 and 6. Sorting by speed descending lets SQLite choose the fastest row.
		// A seconds value of 0 gives a NULL speed, and SQLite sorts NULL last in descending order.
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "(distance/seconds) as speed", "calorie",
		   "step", "start_time", "score", "upload" }, "member_id = ?",
		   new String[] { member_id }, null, null, "speed desc");

		float speedBigNum = 0;
		String start_time = "";
		if (cursor.moveToFirst() && cursor.getInt(6) > 0) {
			// Converts distance per second into distance per hour, for example distance 5 over
			// 1800 seconds gives 5 * 3600 / 1800 = 10.0. Seconds of 0 are skipped, as they would
			// give Infinity or NaN, which BigDecimal rejects with NumberFormatException.
			speedBigNum = cursor.getFloat(5) * 3600 / cursor.getInt(6);
			BigDecimal tempValue = new BigDecimal(speedBigNum);
			// Rounds half up to two decimals; for example, distance 4.2 over 1000 seconds gives
			// 15.12. The BigDecimal is built from the exact binary value of the float, so rounding
			// acts on that value.
			speedBigNum = tempValue.setScale(2, BigDecimal.ROUND_HALF_UP)
			   .floatValue();
			start_time = cursor.getString(10);
		}
		// When no row qualifies, the result is {"0.0", ""}.
		String[] speedlst = { speedBigNum + "", start_time };
		cursor.close();
		db.close();
		return speedlst;
	}

	/**
	 * 查询步数为2147483647(int最大值)的所有记录
	 * 
	 * @return ：包含所有信息的List<ActionLst>
	 */
	public List<ActionLst> queryBigSteps() {
		db = getDbHelper().getReadableDatabase();
		// Covers every member's rows, not just one member's. It matches step exactly against the
		// text form of Integer.MAX_VALUE and lists the newest start_time first. The do-while reads
		// the first row before moving, so it builds the same list as the first-then-while form
		// used elsewhere.
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "step = ?", new String[] { Integer.MAX_VALUE + "" },
		   null, null, "start_time desc");

		List<ActionLst> actionlst = new ArrayList<ActionLst>();

		if (cursor.moveToFirst()) {

			do {
				ActionLst actionlist = new ActionLst();
				actionlist.setAction_id(cursor.getString(0));
				actionlist.setMember_id(cursor.getString(1));
				actionlist.setAction_mode(cursor.getInt(2));
				actionlist.setAction_type(cursor.getString(3));
				actionlist.setTest_method(cursor.getString(4));
				actionlist.setDistance(cursor.getFloat(5));
				actionlist.setSeconds(cursor.getInt(6));
				actionlist.setCalorie(cursor.getInt(7));
				actionlist.setStep(cursor.getInt(8));
				actionlist.setStart_time(cursor.getString(9));
				actionlist.setScore(cursor.getInt(10));
				actionlist.setUpload(cursor.getString(11));
				actionlst.add(actionlist);
			} while (cursor.moveToNext());

		}
		cursor.close();
		db.close();

		return actionlst;
	}

	/**
	 * 查询步数大于指定值的所有记录
	 * 
	 * @return ：包含所有信息的List<ActionLst>
	 */
	public List<ActionLst> queryBigSteps(int step) {
		db = getDbHelper().getReadableDatabase();
		// Also spans all members. The threshold is exclusive: step 1000 returns rows with 1001 or
		// more, newest first.
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "step > ?", new String[] { step + "" }, null, null,
		   "start_time desc");

		List<ActionLst> actionlst = new ArrayList<ActionLst>();

		if (cursor.moveToFirst()) {

			do {
				ActionLst actionlist = new ActionLst();
				actionlist.setAction_id(cursor.getString(0));
				actionlist.setMember_id(cursor.getString(1));
				actionlist.setAction_mode(cursor.getInt(2));
				actionlist.setAction_type(cursor.getString(3));
				actionlist.setTest_method(cursor.getString(4));
				actionlist.setDistance(cursor.getFloat(5));
				actionlist.setSeconds(cursor.getInt(6));
				actionlist.setCalorie(cursor.getInt(7));
				actionlist.setStep(cursor.getInt(8));
				actionlist.setStart_time(cursor.getString(9));
				actionlist.setScore(cursor.getInt(10));
				actionlist.setUpload(cursor.getString(11));
				actionlst.add(actionlist);
			} while (cursor.moveToNext());

		}
		cursor.close();
		db.close();

		return actionlst;
	}

	/**
	 * 查找该用户的跑步耗时最长时间
	 * 
	 * @param member_id
	 * @return：数组下标从0开始，第0位是该用户的跑步耗时最长时间，第1位是该用户的跑步耗时最长时间的开始时间
	 */
	public String[] queryBigTime(String member_id) {
		db = getDbHelper().getReadableDatabase();
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, "seconds desc");

		int timeBigNum = 0;
		String start_time = "";
		// Finds the longest session by seconds, returning {"0", ""} when there are no rows.
		if (cursor.moveToFirst()) {
			timeBigNum = cursor.getInt(6);
			start_time = cursor.getString(9);
		}
		String[] runtimelst = { timeBigNum + "", start_time };
		cursor.close();
		db.close();
		return runtimelst;

	}

	/**
	 * 查询柱状图数据
	 * 
	 * @param member_id
	 * @param date
	 * @return
	 */
	public ArrayList<ChartViewKilometer> queryChart(String member_id,
	   String date) {
		db = getDbHelper().getReadableDatabase();
		// Groups the member's rows by the first ten characters of start_time and sums distance per
		// group. Only rows whose first seven characters equal date are kept, so date must be that
		// seven-character prefix. Groups without sessions are absent rather than zero, and no
		// ordering is requested.
		Cursor cursor = db
		   .query("action_lst",
		      new String[] { "substr(start_time,1,10) as start_day",
		         "sum(distance) as distance_day" },
		      "member_id=? and substr(start_time,1,7) = ? ",
		      new String[] { member_id, date }, "start_day", null, null);

		ArrayList<ChartViewKilometer> currentData = new ArrayList<ChartViewKilometer>();

		if (cursor.moveToFirst()) {
			ChartViewKilometer kilometer = new ChartViewKilometer();
			kilometer.setStart_day(cursor.getString(0));
			kilometer.setDistance_day(cursor.getFloat(1));
			currentData.add(kilometer);

			while (cursor.moveToNext()) {
				ChartViewKilometer kilometer1 = new ChartViewKilometer();
				kilometer1.setStart_day(cursor.getString(0));
				kilometer1.setDistance_day(cursor.getFloat(1));
				currentData.add(kilometer1);
			}

		}

		cursor.close();
		db.close();

		return currentData;
	}

	/**
	 * 求该用户某时间之后指定运动模式的累计卡路里
	 * 
	 * @param member_id
	 * @param date
	 * @return
	 */
	public int queryData(String member_id, String date, int action_mode) {
		db = getDbHelper().getReadableDatabase();

		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ? and start_time>? and action_mode=?",
		   new String[] { member_id, date, action_mode + "" }, null, null,
		   null);

		// Adds up column 7 (calorie) over rows whose start_time comes after date in text order and
		// whose action_mode, bound as text, equals the given mode. For example, rows of 120 and 80
		// give 200, and no rows give 0. The int total wraps on overflow.
		int calories = 0;
		if (cursor.moveToFirst()) {
			calories = cursor.getInt(7);
			while (cursor.moveToNext()) {
				calories = calories + cursor.getInt(7);
			}
		}

		cursor.close();
		db.close();

		return calories;
	}

	/**
	 * 查询表中的最新数据
	 * 
	 * @param member_id
	 * @return
	 */
	public ActionLst queryData(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id=?", new String[] { member_id }, null, null,
		   "start_time desc");

		// Takes the newest row by start_time. When the member has no rows, it returns an ActionLst
		// with no setters applied rather than null, unlike queryLatestActionID.
		ActionLst actionlist = new ActionLst();
		if (cursor.moveToFirst()) {
			actionlist.setAction_id(cursor.getString(0));
			actionlist.setMember_id(cursor.getString(1));
			actionlist.setAction_mode(cursor.getInt(2));
			actionlist.setAction_type(cursor.getString(3));
			actionlist.setTest_method(cursor.getString(4));
			actionlist.setDistance(cursor.getFloat(5));
			actionlist.setSeconds(cursor.getInt(6));
			actionlist.setCalorie(cursor.getInt(7));
			actionlist.setStep(cursor.getInt(8));
			actionlist.setStart_time(cursor.getString(9));
			actionlist.setScore(cursor.getInt(10));
			actionlist.setUpload(cursor.getString(11));
		}

		cursor.close();
		db.close();

		return actionlist;
	}

	/**
	 * 查询某次运动的记录
	 * 
	 * @param member_id
	 * @param action_id
	 * @return
	 */
	public ActionLst queryData(String member_id, String action_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id=? and action_id = ?", new String[] {
		   member_id, action_id }, null, null, null);
		// Both member_id and action_id must match. If several rows match, only the first one
		// SQLite returns is used; with no match the result is an unset ActionLst.
		ActionLst actionlist = new ActionLst();
		if (cursor.moveToFirst()) {
			actionlist.setAction_id(cursor.getString(0));
			actionlist.setMember_id(cursor.getString(1));
			actionlist.setAction_mode(cursor.getInt(2));
			actionlist.setAction_type(cursor.getString(3));
			actionlist.setTest_method(cursor.getString(4));
			actionlist.setDistance(cursor.getFloat(5));
			actionlist.setSeconds(cursor.getInt(6));
			actionlist.setCalorie(cursor.getInt(7));
			actionlist.setStep(cursor.getInt(8));
			actionlist.setStart_time(cursor.getString(9));
			actionlist.setScore(cursor.getInt(10));
			actionlist.setUpload(cursor.getString(11));
		}
		cursor.close();
		db.close();

		return actionlist;
	}

	/**
	 * 查询该用户最近一次运动的开始时间
	 * 
	 * @param member_id
	 * @return
	 */
	public String queryDataForMeActivity(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, "start_time desc");
		// Stays null, not an empty string, when the member has no rows, so callers must check for
		// it.
		String start_time = null;
		if (cursor.moveToFirst()) {
			start_time = cursor.getString(9);
		}

		cursor.close();
		db.close();

		return start_time;
	}

	/**
	 * 根据日期 运动类型 查询累计里程和时间
	 * 
	 * @param member_id
	 * @param date
	 * @param action_mode
	 * @return ：数组类型String ，第一位为累计里程 ，第二位为累计时间
	 */
	public String[] queryEventData(String member_id, String date,
	   int action_mode) {
		db = getDbHelper().getReadableDatabase();

		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ? and start_time>? and action_mode=?",
		   new String[] { member_id, date, action_mode + "" }, null, null,
		   null);

		// Sums distance as a float and seconds as an int under the same filter as the calorie
		// total. For example, rows (1.5, 600) and (2.0, 900) give {"3.5", "1500"}, and no rows
		// give {"0.0", "0"}.
		int times = 0;
		float distance = 0;
		if (cursor.moveToFirst()) {
			distance = cursor.getFloat(5);
			times = cursor.getInt(6);

			while (cursor.moveToNext()) {
				distance = distance + cursor.getFloat(5);
				times = times + cursor.getInt(6);
			}
		}

		String[] test = { distance + "", times + "" };
		cursor.close();
		db.close();

		return test;
	}

	/**
	 * 查询最后一次跑步的运动ID
	 * 
	 * @param member_id
	 * @return 若返回空，说明该用户未进行跑步记录
	 */
	public String queryLatestActionID(String member_id) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ?", new String[] { member_id }, null,
		   null, "start_time desc");
		// Uses the same newest-first ordering as queryDataForMeActivity but returns action_id, or
		// null when there are no rows.
		String action_id = null;
		if (cursor.moveToFirst()) {
			action_id = cursor.getString(0);
		}
		cursor.close();
		db.close();

		return action_id;

	}

	/**
	 * @param member_id
	 * @param date1
	 * @param date2
	 * @return
	 */
	public ArrayList<ActionLst> queryThisMonth(String member_id,
	   String date1, String date2) {
		// Both bounds are exclusive text comparisons on start_time, so a row equal to date1 or
		// date2 is left out. Results run newest first.
		db = getDbHelper().getReadableDatabase();

		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id=? and start_time > ? and start_time<?",
		   new String[] { member_id, date1, date2 }, null, null,
		   "start_time desc");
		ArrayList<ActionLst> actionlst = new ArrayList<ActionLst>();

		if (cursor.moveToFirst()) {
			ActionLst actionlist = new ActionLst();
			actionlist.setAction_id(cursor.getString(0));
			actionlist.setMember_id(cursor.getString(1));
			actionlist.setAction_mode(cursor.getInt(2));
			actionlist.setAction_type(cursor.getString(3));
			actionlist.setTest_method(cursor.getString(4));
			actionlist.setDistance(cursor.getFloat(5));
			actionlist.setSeconds(cursor.getInt(6));
			actionlist.setCalorie(cursor.getInt(7));
			actionlist.setStep(cursor.getInt(8));
			actionlist.setStart_time(cursor.getString(9));
			actionlist.setScore(cursor.getInt(10));
			actionlist.setUpload(cursor.getString(11));
			actionlst.add(actionlist);

			while (cursor.moveToNext()) {
				ActionLst actionlist2 = new ActionLst();
				actionlist2.setAction_id(cursor.getString(0));
				actionlist2.setMember_id(cursor.getString(1));
				actionlist2.setAction_mode(cursor.getInt(2));
				actionlist2.setAction_type(cursor.getString(3));
				actionlist2.setTest_method(cursor.getString(4));
				actionlist2.setDistance(cursor.getFloat(5));
				actionlist2.setSeconds(cursor.getInt(6));
				actionlist2.setCalorie(cursor.getInt(7));
				actionlist2.setStep(cursor.getInt(8));
				actionlist2.setStart_time(cursor.getString(9));
				actionlist2.setScore(cursor.getInt(10));
				actionlist2.setUpload(cursor.getString(11));

				actionlst.add(actionlist2);
			}

		}
		cursor.close();
		db.close();

		return actionlst;
	}

	/**
	 * 获取该用户运动次数
	 * 
	 * @param member_id
	 * @return
	 */
	public int queryTimes(String member_id) {
		db = getDbHelper().getReadableDatabase();
		String sql = "select count(*) as num from action_lst where member_id = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { member_id });
		// count(*) always yields exactly one row, even for an unknown member, so moveToFirst needs
		// no check and the count is 0 in that case.
		cursor.moveToFirst();
		int times = cursor.getInt(0);
		cursor.close();
		db.close();
		return times;
	}

	/**
	 * 根据用户ID 查询某时间之后的累计距离
	 * 
	 * @param member_id
	 * @param date
	 * @return ：累计里程
	 */
	public float queryTodayDistance(String member_id, String date) {
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ? and start_time>?", new String[] {
		   member_id, date }, null, null, null);
		// Sums distance over every action mode with start_time after date, returning 0 when there
		// is none.
		float distance = 0;
		if (cursor.moveToFirst()) {
			distance = cursor.getFloat(5);

			while (cursor.moveToNext()) {
				distance = distance + cursor.getFloat(5);
			}
		}

		cursor.close();
		db.close();

		return distance;
	}

	/**
	 * 查询该用户某时间之后的运动次数
	 * 
	 * @param member_id
	 * @param date
	 * @return 运动次数
	 */
	public int queryTwiceToday(String member_id, String date) {
		db = getDbHelper().getReadableDatabase();
		// Counts rows whose start_time comes strictly after date in text order; as with
		// queryTimes, the single count row is always present.
		String sql = "select count(*) as num from action_lst where member_id=? and start_time >? ";
		Cursor cursor = db.rawQuery(sql, new String[] { member_id, date });
		cursor.moveToFirst();
		int times = cursor.getInt(0);
		cursor.close();
		db.close();
		return times;
	}

	/**
	 * 找到该用户所有未上传的actionid
	 * 
	 * @param member_id
	 * @return
	 */
	public ArrayList<String> queryUploadActionID(String member_id) {
		// Selects rows whose upload differs from the text "1". In SQL a NULL upload makes upload
		// <> '1' evaluate to NULL, so those rows are not returned; only non-null values other than
		// "1" count as pending.
		db = getDbHelper().getReadableDatabase();
		// 查询对应用户的信息
		Cursor cursor = db.query("action_lst", new String[] { "action_id",
		   "member_id", "action_mode", "action_type", "test_method",
		   "distance", "seconds", "calorie", "step", "start_time", "score",
		   "upload" }, "member_id = ? and upload <> ?", new String[] {
		   member_id, "1" }, null, null, null);
		// 把查询到的所有actionid存放在一个arraylist里面
		ArrayList<String> actionlst = new ArrayList<String>();
		if (cursor.moveToFirst()) {
			actionlst.add(cursor.getString(0));
			while (cursor.moveToNext()) {
				actionlst.add(cursor.getString(0));
			}
		}
		cursor.close();
		db.close();

		return actionlst;

	}

	/**
	 * 对单人模式的该条记录补步数
	 * 
	 * @param action_id
	 * @param step
	 * @param calorie
	 */
	public void updateDataOnePeople(String action_id, int step, int calorie) {
		db = getDbHelper().getWritableDatabase();
		// Overwrites step and calorie on every row with this action_id, whatever the member, as
		// one statement outside a transaction. No match changes nothing and raises no error.
		db.execSQL("update action_lst set step = ?, calorie = ?  where action_id = ?",
		   new Object[] { step, calorie, action_id });

		db.close();

	}

	/**
	 * 对平均速度大于2米/秒的记录，按运动时长重新计算距离、步数、卡路里和积分，并修正过高的积分
	 * 
	 * @param step_length
	 * @param weight
	 */
	public void updateFirst(int step_length, int weight) {
		db = getDbHelper().getWritableDatabase();
		// Targets rows where distance*1000/seconds exceeds 2; rows with seconds 0 give NULL there
		// and are left alone. For 1000 seconds with step_length 70 and weight 60, distance becomes
		// 2.0, step 460000/70 = 6571, calorie 4.56 cast to 4, and score 18.3 cast to 18. A
		// step_length of 0 makes step NULL, because SQLite division by zero yields NULL.
		db.execSQL("update action_lst set distance = seconds/500.0, step = cast(seconds*460/"
		   + step_length
		   + " as integer),calorie = cast(seconds*"
		   + weight
		   + "*0.038/500 as integer),score = cast(seconds *0.915/50 "
		   + "as integer) where distance*1000/seconds > 2");
		// Runs after the first update so it sees the rewritten distances, and it covers all rows,
		// not only those just changed. It caps any score above distance*15 at distance*9.15,
		// truncated; for example, distance 2.0 with score 40 exceeds 30 and becomes 18.
		db.execSQL("update action_lst set score = cast(distance*10*0.915 as integer) "
		   + "where score>distance*10*1.5");
		db.close();

	}

	/**
	 * 更新某次运动记录的上传状态
	 * 
	 * @param action_id
	 * @param upload
	 */
	public void updateUpload(String action_id, String upload) {
		db = getDbHelper().getWritableDatabase();

		// Changes only the upload column, on every row with this action_id. queryUploadActionID
		// treats "1" as uploaded and any other non-null value as pending.
		ContentValues cv = new ContentValues();
		cv.put("upload", upload);

		db.update("action_lst", cv, "action_id = ?", new String[] { action_id });

		db.close();
	}

}
