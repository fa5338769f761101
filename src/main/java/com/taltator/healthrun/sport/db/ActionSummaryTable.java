/*
 * Reads and writes the action_summary table, which holds one row per member_id, its primary key.
 * Each method opens a database through the helper from BaseDB, runs one statement or query, closes
 * the cursor and the database, then returns plain values or Summary objects. Rows are created with
 * addData and then changed through updateData for the totals or updateVoice for the voice column
 * alone. queryDataExist gives the row count for an id, so callers can choose between inserting and
 * updating, and delete clears the rows of all members.
 */
package com.taltator.healthrun.sport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.taltator.healthrun.sport.enity.Summary;

import java.util.ArrayList;
import java.util.List;

public class ActionSummaryTable extends BaseDB {
	/**
	 * Holds the database opened by the most recent call; each method reassigns it and closes it
	 * before returning, so it carries no usable connection between calls.
	 */
	SQLiteDatabase db = null;
	public ActionSummaryTable(Context context) {
		super(context);
	}
	
	public void addData(Summary summary){
		ContentValues values = new ContentValues();
		
		db = getDbHelper().getWritableDatabase(); // 打开数据库
		values.put("member_id", summary.getMember_id());
		values.put("rank", summary.getRank());
		values.put("score", summary.getScore());
		values.put("experience", summary.getExperience());
		values.put("honor_num", summary.getHonor_num());
		values.put("honor_action_times", summary.getHonor_action_times());
		values.put("honor_action_distance", summary.getHonor_action_distance());
		values.put("distance", summary.getDistance());
		values.put("seconds", summary.getSeconds());
		values.put("calorie", summary.getCalorie());
		values.put("step", summary.getStep());
		values.put("times", summary.getTimes());
		values.put("voice", summary.getVoice());
		
		// member_id is the primary key, so inserting a second row for the same id breaks the
		// constraint; SQLiteDatabase.insert then returns -1 rather than throwing, and that result
		// is not checked here. The nullColumnHack only matters for empty values, which never
		// occurs because all thirteen columns are put.
		db.insert("action_summary", "member_id", values); //添加数据
		db.close();//关闭数据库
	}
	
	public void delete(){
		db = getDbHelper().getWritableDatabase();//打开数据库
		// A null where clause removes every row in the table, for all members.
		db.delete("action_summary", null, null);//执行删除
		db.close(); //关闭数据库
	}
	
	/**
	 * Collects each summary whose step count is greater than val, in no fixed order; the column
	 * indexes read below follow the projection array, not the table layout.
	 */
	public List<Summary> queryBigData(int val){
		db = getDbHelper().getReadableDatabase();
		Cursor cursor = db.query("action_summary", new String[]{"member_id","rank","score","experience","honor_num","honor_action_times","honor_action_distance","distance","seconds","calorie","step","times","voice"}, "step > ?", new String[]{val+""}, null, null, null);
		List<Summary> summarys = new ArrayList<Summary>();
		// moveToFirst is false for an empty result, which leaves the list empty rather than null.
		if(cursor.moveToFirst()){
			do{
				Summary cuursor = new Summary();
				cuursor.setMember_id(cursor.getString(0));
				cuursor.setRank(cursor.getInt(1));
				cuursor.setScore(cursor.getInt(2));
				cuursor.setExperience(cursor.getInt(3));
				cuursor.setHonor_num(cursor.getInt(4));
				cuursor.setHonor_action_times(cursor.getString(5));
				cuursor.setHonor_action_distance(cursor.getString(6));
				cuursor.setDistance(cursor.getFloat(7));
				cuursor.setSeconds(cursor.getInt(8));
				cuursor.setCalorie(cursor.getInt(9));
				cuursor.setStep(cursor.getInt(10));
				cuursor.setTimes(cursor.getInt(11));
				cuursor.setVoice(cursor.getString(12));
				summarys.add(cuursor);
			}while(cursor.moveToNext());
		}
		
		cursor.close();//关闭游标
		db.close();
		
		return summarys;
	}
	
	//根据id查询数据
	public Summary queryData(String member_id){
		Log.e("queryData", "in");
		db = getDbHelper().getReadableDatabase();
		Cursor cursor = db.query("action_summary", new String[]{"member_id","rank","score","experience","honor_num","honor_action_times","honor_action_distance","distance","seconds","calorie","step","times","voice"}, "member_id = ?", new String[]{member_id}, null, null, null);
		// Returned even when no row matches, so a missing member yields a Summary with default
		// fields, not null; queryDataExist tells the two cases apart.
		Summary summary = new Summary();
		
		if(cursor.moveToFirst()){
			summary.setMember_id(cursor.getString(0));
			summary.setRank(cursor.getInt(1));
			summary.setScore(cursor.getInt(2));
			summary.setExperience(cursor.getInt(3));
			summary.setHonor_num(cursor.getInt(4));
			summary.setHonor_action_times(cursor.getString(5));
			summary.setHonor_action_distance(cursor.getString(6));
			summary.setDistance(cursor.getFloat(7));
			summary.setSeconds(cursor.getInt(8));
			summary.setCalorie(cursor.getInt(9));
			summary.setStep(cursor.getInt(10));
			summary.setTimes(cursor.getInt(11));
			summary.setVoice(cursor.getString(12));
			
			// Logs each column read back as text, including the numeric ones, which the cursor
			// converts to strings.
			Log.e("member_id>>>", cursor.getString(0)+"");
			Log.e("rank>>>", cursor.getString(1)+"");
			Log.e("score>>>", cursor.getString(2)+"");
			Log.e("experience>>>", cursor.getString(3)+"");
			Log.e("honor_num>>>", cursor.getString(4)+"");
			Log.e("honor_action_times>>>", cursor.getString(5)+"");
			Log.e("honor_action_distance>>>", cursor.getString(6)+"");
			Log.e("distance>>>", cursor.getString(7)+"");
			Log.e("seconds>>>", cursor.getString(8)+"");
			Log.e("calorie>>>", cursor.getString(9)+"");
			Log.e("step>>>", cursor.getString(10)+"");
			Log.e("times>>>", cursor.getString(11)+"");
			Log.e("voice>>>", cursor.getString(12)+"");
		}
		
		cursor.close();//关闭游标
		db.close();
		
		return summary;
	}
	
	public int queryDataExist(String member_id){
		db = getDbHelper().getReadableDatabase();
		String sql = "select count(*) as num from action_summary where member_id = ?";
		Cursor cursor = db.rawQuery(sql, new String[]{member_id});
		// count(*) always yields exactly one row, so the first row exists without a check; the
		// result is 0 or 1 because member_id is the primary key.
		cursor.moveToFirst();
		int i = cursor.getInt(0);
		cursor.close();
		db.close();
		
		return i;
	}
	
	public String queryVoice(String member_id){
		// Stays null when the member has no row, unlike queryData, which returns an empty object.
		String voice = null;
		db = getDbHelper().getReadableDatabase();
		Cursor cursor = db.query("action_summary", new String[]{"voice"}, "member_id = ?", new String[]{member_id}, null, null, null);
		if(cursor.moveToFirst()){
			voice = cursor.getString(0);
		}
		
		cursor.close();//关闭游标
		db.close();
		
		return voice;
	}
	
	//根据id更新数据，需要传入帐号
	public void updateData(Summary summary){
		Log.e("summary.getMember_id()", summary.getMember_id()+"");
		db = getDbHelper().getWritableDatabase();
		// voice and member_id are left out, so this keeps the stored voice setting and uses the id
		// only to match the row; updateVoice is the only method here that changes voice. If no row
		// has that id, nothing is written and no row is created.
		ContentValues values = new ContentValues();
		values.put("rank", summary.getRank());
		values.put("score", summary.getScore());
		values.put("experience", summary.getExperience());
		values.put("honor_num", summary.getHonor_num());
		values.put("honor_action_times", summary.getHonor_action_times());
		values.put("honor_action_distance", summary.getHonor_action_distance());
		values.put("distance", summary.getDistance());
		values.put("seconds", summary.getSeconds());
		values.put("calorie", summary.getCalorie());
		values.put("step", summary.getStep());
		values.put("times", summary.getTimes());

		db.update("action_summary", values, "member_id = ?", new String[]{summary.getMember_id()});
		db.close();//关闭数据库
	}
	
	public void updateVoice(String member_id,String voice_status){
		db = getDbHelper().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("voice", voice_status);
		db.update("action_summary", values, "member_id = ?", new String[]{member_id});
		db.close();//关闭数据库
	}
}
