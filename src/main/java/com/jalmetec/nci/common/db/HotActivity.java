/*
 * Holds one hot-activity entry and loads all of them from the local SQLite table NCI_HOTACTIVITY,
 * sorted by activityId. The query fills only the id, name and description. The date and flag
 * fields stay null unless set elsewhere, and an empty table yields null rather than an empty list.
 */
package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class HotActivity {

	// 活动ID
	private String activityId;
	// 活动名称
	private String activityName;
	// 活动描述
	private String activityDesc;

	/**
	 * These three fields are not read by queryHotActivity.
	 */
	private String createdDate;
	private String updatedDate;
	private String opeFlag;

	public static ArrayList<HotActivity> queryHotActivity(SQLiteDatabase db) {
		// This column name is used as the ORDER BY clause. Whether the sort is numeric or textual
		// depends on the column's declared type.
		String activityId = "activityId";

		ArrayList<HotActivity> adapterList = null;
		// No selection is given, so every row in the table is returned.
		Cursor cursor = db
				.query("NCI_HOTACTIVITY", new String[] {
						"activityId", "activityName", "activityDesc" }, null,
						null, null, null, activityId);
		int size = cursor.getCount();
		// No rows: the cursor is closed and null is returned.
		if (size == 0) {
			cursor.close();
			return adapterList;
		}
		if (cursor.moveToFirst()) {
			adapterList = new ArrayList<HotActivity>();
			// Rows are walked by count, advancing the cursor after each object is added.
			for (int i = 0; i < size; i++) {
				HotActivity c = new HotActivity();
				c.setActivityId(cursor.getString(cursor
						.getColumnIndex("activityId")));
				c.setActivityName(cursor.getString(cursor
						.getColumnIndex("activityName")));
				c.setActivityDesc(cursor.getString(cursor
						.getColumnIndex("activityDesc")));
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

	public String getActivityDesc() {
		return activityDesc;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getOpeFlag() {
		return opeFlag;
	}

	public String getUpdatedDate() {
		return updatedDate;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setOpeFlag(String opeFlag) {
		this.opeFlag = opeFlag;
	}

	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	/**
	 * Prints all six fields, so values the query never filled show as null.
	 */
	@Override
	public String toString() {
		return "HotActivity [activityId=" + activityId + ", activityName="
				+ activityName + ", activityDesc=" + activityDesc
				+ ", createdDate=" + createdDate + ", updatedDate="
				+ updatedDate + ", opeFlag=" + opeFlag + "]";
	}

}
