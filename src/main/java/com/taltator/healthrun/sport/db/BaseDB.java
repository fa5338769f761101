/*
 * Gives each table class its own MyDBOpenHelper, built from the caller's Context and exposed
 * through getDbHelper.
 */
package com.taltator.healthrun.sport.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseDB {
	public BaseDB(Context context){
		dbHelper = new MyDBOpenHelper(context);  //初始化帮助类
	}
	
	public SQLiteOpenHelper getDbHelper(){
		return dbHelper;
	}
	
	public SQLiteOpenHelper dbHelper; //帮助类  
}
