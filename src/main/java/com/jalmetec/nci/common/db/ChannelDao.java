package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A node of the channel tree (table nci_channel), whose text stands in nci_channel_content.
 */
public class ChannelDao {

	private int channelId;
	private int parentId;
	private String channelName;

	/** The children of a channel in their order, or null when it has none. */
	public static ArrayList<ChannelDao> findByParentId(SQLiteDatabase db, int parentId) {
		ArrayList<ChannelDao> list = find(db, "parentId=?", parentId);
		return list.isEmpty() ? null : list;
	}

	/** The channel itself, as a list that is empty when it doesn't exist. */
	public static ArrayList<ChannelDao> findByChannelId(SQLiteDatabase db, int channelId) {
		return find(db, "channelId=?", channelId);
	}

	private static ArrayList<ChannelDao> find(SQLiteDatabase db, String selection, int value) {
		ArrayList<ChannelDao> list = new ArrayList<ChannelDao>();
		Cursor cursor = db.query("nci_channel", new String[] { "channelId", "parentId", "channelName" },
				selection, new String[] { String.valueOf(value) }, null, null, "orderby, channelId");
		while (cursor.moveToNext()) {
			ChannelDao channel = new ChannelDao();
			channel.channelId = cursor.getInt(0);
			channel.parentId = cursor.getInt(1);
			channel.channelName = cursor.getString(2);
			list.add(channel);
		}
		cursor.close();
		return list;
	}

	public int getChannelId() {
		return channelId;
	}

	public int getParentId() {
		return parentId;
	}

	public String getChannelName() {
		return channelName;
	}
}
