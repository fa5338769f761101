package com.jalmetec.nci.components.khxx_customerinforauth;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One ID-document type of the local table idtype. codeType is the choice mark of the page:
 * "0" not chosen, "1" chosen.
 */
public class IdTypeCode {
	private String code;
	private String codeName;
	private String codeType;

	/**
	 * All ID types in table order, none chosen.
	 */
	public static ArrayList<IdTypeCode> findAllId(SQLiteDatabase db) {
		ArrayList<IdTypeCode> items = new ArrayList<IdTypeCode>();
		Cursor cursor = db.rawQuery("select code, codeName from idtype order by rowid", null);
		try {
			while (cursor.moveToNext()) {
				IdTypeCode item = new IdTypeCode();
				item.code = cursor.getString(0);
				item.codeName = cursor.getString(1);
				item.codeType = "0";
				items.add(item);
			}
		} finally {
			cursor.close();
		}
		return items;
	}

	public String getCode() {
		return code;
	}

	public String getCodeName() {
		return codeName;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}
}
