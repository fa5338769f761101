/*
 * Writes a batch of timestamped x, y, z accelerometer samples into action_acceler in one
 * transaction, then closes the database.
 */
package com.taltator.healthrun.sport.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.taltator.healthrun.sport.enity.ActionAcceler;

import java.util.ArrayList;

public class ActionAccelerTable extends BaseDB {

	SQLiteDatabase db = null;

	public ActionAccelerTable(Context context) {
		super(context);
	}

	/**
	 * 添加数据
	 */
	public void addData(ArrayList<ActionAcceler> al){
		db = getDbHelper().getWritableDatabase();
		db.beginTransaction();
		try{
			for(int i=0;i<al.size();i++){
				db.execSQL("insert into action_acceler(record_time, x,y,z) values(?,?,?,?)",
						new Object[]{al.get(i).getRecord_time(),al.get(i).getX(),al.get(i).getY(),al.get(i).getZ()});
			}
			// Commits only after every row is inserted; one failing insert rolls back the whole
			// batch, and the error is only printed.
			db.setTransactionSuccessful();
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
			db.close();
		}
	}
}
