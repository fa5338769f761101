package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * The pages of a manual (table nci_content): imageName and the image's address in remark2.
 */
public class ContentRecord {

	private int contentId;
	private String imageName;
	private String remark2;

	/** The pages of a content in their order, or null when it has none. */
	public static ArrayList<ContentRecord> findByContentId(SQLiteDatabase db, int contentId) {
		ArrayList<ContentRecord> list = new ArrayList<ContentRecord>();
		Cursor cursor = db.query("nci_content", new String[] { "contentId", "imageName", "remark2" },
				"contentId=?", new String[] { String.valueOf(contentId) }, null, null, "orderby");
		while (cursor.moveToNext()) {
			ContentRecord record = new ContentRecord();
			record.contentId = cursor.getInt(0);
			record.imageName = cursor.getString(1);
			record.remark2 = cursor.getString(2);
			list.add(record);
		}
		cursor.close();
		return list.isEmpty() ? null : list;
	}

	public int getContentId() {
		return contentId;
	}

	public String getImageName() {
		return imageName;
	}

	public String getRemark2() {
		return remark2;
	}
}
