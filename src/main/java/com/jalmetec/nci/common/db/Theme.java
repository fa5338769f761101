package com.jalmetec.nci.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The skin of one day (table theme): themeType "1" turns it on, themeName lists its images
 * separated by commas.
 */
public class Theme {

	private String themeDate;
	private String themeType;
	private String themeName;

	/** The theme of the day yyyy-MM-dd, or null. */
	public static Theme findByThemeDate(SQLiteDatabase db, String date) {
		Cursor cursor = db.query("theme", new String[] { "themeDate", "themeType", "themeName" },
				"themeDate=?", new String[] { date }, null, null, null);
		Theme theme = null;
		if (cursor.moveToFirst()) {
			theme = new Theme();
			theme.themeDate = cursor.getString(0);
			theme.themeType = cursor.getString(1);
			theme.themeName = cursor.getString(2);
		}
		cursor.close();
		return theme;
	}

	public String getThemeDate() {
		return themeDate;
	}

	public String getThemeType() {
		return themeType;
	}

	public String getThemeName() {
		return themeName;
	}
}
