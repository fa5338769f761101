/*
 * Reads one row of nci_channel_content by channelId into a read-only value object; its fields are
 * set only inside findByChannelId.
 */
package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The text of a channel (table nci_channel_content). type holds one "0"/"1" flag per VIP page.
 */
public class ChannelContent {

	private int channelId;
	private String title;
	private String body;
	private String body2;
	private String type;

	/** The channel's content, or null. */
	public static ChannelContent findByChannelId(SQLiteDatabase db, int channelId) {
		Cursor cursor = db.query("nci_channel_content",
				new String[] { "channelId", "title", "body", "body2", "type" }, "channelId=?",
				new String[] { String.valueOf(channelId) }, null, null, null);
		ChannelContent content = null;
		// Only the first matching row is used. With no row, content stays null, so callers must
		// check for null.
		if (cursor.moveToFirst()) {
			content = new ChannelContent();
			content.channelId = cursor.getInt(0);
			content.title = cursor.getString(1);
			content.body = cursor.getString(2);
			content.body2 = cursor.getString(3);
			content.type = cursor.getString(4);
		}
		// The cursor is closed on both paths, with or without a row.
		cursor.close();
		return content;
	}

	public int getChannelId() {
		return channelId;
	}

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}

	public String getBody2() {
		return body2;
	}

	public String getType() {
		return type;
	}
}
