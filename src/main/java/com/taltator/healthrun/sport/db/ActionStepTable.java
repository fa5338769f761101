/*
 * Stores and reads the action_step rows that record step counts within an exercise session, each
 * keyed by action_id and record_no. Inserts are batched in one transaction per call. Reads return
 * either the action_id with the newest record_time or one session's rows in record_no order. As in
 * ActionLstTable, each method opens the database, keeps it in the shared db field and closes it
 * before returning.
 */
package com.taltator.healthrun.sport.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.ActionStep;
import com.taltator.healthrun.sport.enity.Step;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;

import java.util.ArrayList;

/**
 * 
 *类功能描述：
 *运动步表相应操作方法
 *
 */
public class ActionStepTable extends BaseDB {
	private static final CommonLog log = LogFactory.createLog();
	SQLiteDatabase db = null;

	public ActionStepTable(Context context) {
		super(context);

	}

	/**
	 * 向数据库添加多条运动记录步信息
	 * 
	 * @param actionStep_lst
	 */
	public void addData(String action_id, ArrayList<Step> actionStep_lst) {
		// Numbers records by list position starting at 1, so the third Step gets record_no 3. All
		// rows go in one transaction, so a failing insert rolls back the whole batch and the
		// exception is only printed. An empty list inserts nothing.
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();

		try {
			for (int i = 0; i < actionStep_lst.size(); i++) {

				db.execSQL(
				   "insert into action_step(action_id, record_no, record_time, step) values(?,?,?,?)",
				   new Object[] { action_id, (i + 1),
				   actionStep_lst.get(i).getRecord_time(),
				   actionStep_lst.get(i).getStep() });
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
	 * 向数据库添加多条运动步记录信息
	 * 
	 * @param actionStep_lst
	 */
	public void addData(ArrayList<ActionStep> actionStep_lst) {
		// Unlike the other addData, this takes action_id and record_no from each ActionStep, so
		// one call may span several sessions. Failure rolls back the whole batch in the same way.
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();
		try {
			for (int i = 0; i < actionStep_lst.size(); i++) {
				db.execSQL(
				   "insert into action_step(action_id, record_no, record_time, step) values(?,?,?,?)",
				   new Object[] { actionStep_lst.get(i).getAction_id(),
				   actionStep_lst.get(i).getRecord_no(),
				   actionStep_lst.get(i).getRecord_time(),
				   actionStep_lst.get(i).getStep() });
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
	 * 查找最后一条跑步的action_id
	 * 
	 * @return
	 */
	public String queryData() {
		db = getDbHelper().getReadableDatabase();
		// Reads across all actions and picks the newest record_time. On an empty table it
		// returns null.
		Cursor cursor = db.query("action_step", new String[] { "action_id",
		   "record_no", "record_time", "step" }, null, null, null, null,
		   "record_time desc");
		String action_id = null;
		if (cursor.moveToFirst()) {
			action_id = cursor.getString(0);
		}
		cursor.close();
		db.close();
		return action_id;
	}

	/**
	 * 按记录序号从小到大排序查询某次运动的步数记录
	 * 
	 * @param action_id
	 * @return
	 */
	public ArrayList<ActionStep> queryData(String action_id) {
		db = getDbHelper().getReadableDatabase();
		Cursor cursor = db.query("action_step", new String[] { "action_id",
		   "record_no", "record_time", "step" }, "action_id = ?",
		   new String[] { action_id }, null, null, "record_no asc");
		// Returns an empty list when the session has no rows. Ascending record_no restores list
		// order for rows numbered by the position-based addData.
		ArrayList<ActionStep> actionStep = new ArrayList<ActionStep>();
		if (cursor.moveToFirst()) {
			ActionStep actionSteps = new ActionStep();
			actionSteps.setAction_id(cursor.getString(0));
			actionSteps.setRecord_no(cursor.getInt(1));
			actionSteps.setRecord_time(cursor.getString(2));
			actionSteps.setStep(cursor.getInt(3));
			actionStep.add(actionSteps);
			while (cursor.moveToNext()) {
				ActionStep actionSteps1 = new ActionStep();
				actionSteps1.setAction_id(cursor.getString(0));
				actionSteps1.setRecord_no(cursor.getInt(1));
				actionSteps1.setRecord_time(cursor.getString(2));
				actionSteps1.setStep(cursor.getInt(3));
				actionStep.add(actionSteps1);
			}
		}

		cursor.close();
		db.close();
		return actionStep;
	}

}
