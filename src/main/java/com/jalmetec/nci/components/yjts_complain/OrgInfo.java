/*
 * Organization record (code, name, level) plus two static lookups on the nci_organization table of
 * a given SQLite database. One lookup turns an id into its name. The other loads every row,
 * ordered by organization_id, into OrgInfo objects with code and name set.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

public class OrgInfo {

	private String orgCode;

	private String orgName;

	private String level;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	// 根据组织机构ID取名称
	public static String findOrgById(SQLiteDatabase database, String id) {
		// A null or empty id is returned unchanged. An id with no matching row is also returned as
		// it is, so the caller gets the id back instead of a name.
		if (!TextUtils.isEmpty(id)) {
			Cursor cursor = database.query("nci_organization",
					new String[] { "organization_name" },
					"organization_id=?", new String[] { id }, null, null, null);
			if (cursor.moveToFirst()) {
				id = cursor
						.getString(cursor.getColumnIndex("organization_name"));
				cursor.close();
			}
		}
		return id;
	}

	public static ArrayList<OrgInfo> findOrgList(SQLiteDatabase database) {
		ArrayList<OrgInfo> data = null;
		Cursor cursor = database
				.query("nci_organization",
						new String[] { "organization_id", "organization_name" },
						null, null, null, null, "organization_id");

		// An empty table gives null, not an empty list.
		int count = cursor.getCount();
		if (count != 0 && cursor.moveToNext()) {
			data = new ArrayList<OrgInfo>();

			// The first moveToNext above already placed the cursor on row one. Each pass therefore
			// reads a row and then advances, and count passes cover every row.
			for (int i = 0; i < count; i++) {
				OrgInfo info = new OrgInfo();
				info.setOrgCode(cursor.getString(cursor
						.getColumnIndex("organization_id")));
				info.setOrgName(cursor.getString(cursor
						.getColumnIndex("organization_name")));
				data.add(info);
				cursor.moveToNext();
			}

			if (cursor != null)
				cursor.close();
		}
		return data;
	}
}
