/*
 * Defines the schema of the app's HealthRunUser.db file and builds it through SQLiteOpenHelper.
 * The table classes in this package each hold an instance and read and write the tables declared
 * here by column name, except CrashHistoryTable, which reads app_crash_history columns by
 * position. Every statement uses create table if not exists, so running them again leaves existing
 * tables and their rows untouched.
 */
package com.taltator.healthrun.sport.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 继承SQLiteOpenHelper，负责数据库表的创建和版本升级
 */
public class MyDBOpenHelper extends SQLiteOpenHelper {
	
	/**
	 * member_id as the primary key allows only one summary row per member.
	 */
	public static final String ACTION_SUMMARY_SQL = "create table if not exists action_summary(member_id varchar(11) primary key not null,"
			+ "rank integer not null,score integer not null,experience integer not null,honor_num integer not null,"
			+ "honor_action_times varchar(32) not null,honor_action_distance varchar(32) not null,"
			+ "distance float not null,seconds integer not null,calorie integer not null,step integer not null,"
			+ "times integer not null,voice char(1) not null)";
	
	public static final String ACTION_LST_SQL = "create table if not exists action_lst(action_id varchar(64) primary key not null,"
			+ "member_id varchar(11) not null,action_mode integer not null,action_type char(1) not null,"
			+ "test_method char(1) not null,distance float not null,seconds integer not null,calorie integer not null,"
			+ "step integer not null,start_time datetime not null,score integer not null,upload char(1) not null)";
	
	/**
	 * Each point with lon and lat is identified by action_id plus record_no, so record_no needs to
	 * be unique only within one action.
	 */
	public static final String ACTION_DETAIL_SQL = "create table if not exists action_detail(action_id varchar(64)  "
			+ "not null,record_no integer not null,record_time datetime not null,lon double not null,"
			+ "lat double not null,primary key(record_no,action_id))";
	
	/**
	 * The key on member_id and ymd allows one goal per member per ymd value, which the replace in
	 * GoalHistoryTable relies on.
	 */
	public static final String GOAL_HISTORY_SQL = "create table if not exists goal_history(ymd char(10) not null,"
			+ "member_id varchar(11) not null,mode char(1) not null,calorie integer not null,distance float not null,"
			+ "step integer not null,slim_month integer not null,slim_weight integer not null,primary key(member_id,ymd))";
	
	public static final String ALARM_LST_SQL = "create table if not exists alarm_lst(alarm_id integer primary key autoincrement not null,"
			+ "member_id varchar(11) not null,label varchar(20) not null,repeat char(7) not null,time char(4) not null,"
			+ "status char(1) not null)";
	
	public static final String ACTION_TEST_SQL = "create table if not exists action_test(date datetime primarykey not null,"
			+ "latitude double not null,longitude double not null,accuracy double not null,periodtime float not null,"
			+ "distance double not null,instantaneousvelocity double not null,totaltime float not null,"
			+ "totaldistance double not null,totalspeed double not null,bearing float not null,"
			+ "provider_speed float not null,provider varchar(20) not null)";
	
	public static final String ACTION_ACCELER_SQL = "create table if not exists action_acceler(record_time datetime  primarykey not null,"
			+ "x float not null,y float not null,z float not null)";
	
	public static final String ACTION_STEP_SQL = "create table if not exists action_step(action_id varchar(64)  "
			+ "not null,record_no integer not null,record_time datetime not null,step integer not null,primary key(record_no,action_id))";
	
	/**
	 * The column order here fixes the cursor indexes used in CrashHistoryTable.query; adding or
	 * moving a column shifts them.
	 */
	public static final String CRASH_HISTORY_SQL = "create table if not exists app_crash_history(crash_id integer primary key autoincrement not null,"
			+ "user_id varchar(11) not null,name varchar(128) not null,reason text not null,content text not null,"
			+ "action_cathe text not null,crash_time datetime not null,send char(1) not null)";
	
	public MyDBOpenHelper(Context context) {
		// Version 5: when the file on the device has a lower version, the framework calls
		// onUpgrade, and a fresh install calls onCreate.
		super(context, "HealthRunUser.db", null, 5);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(ACTION_SUMMARY_SQL);
		db.execSQL(ACTION_LST_SQL);
		db.execSQL(ACTION_DETAIL_SQL);
		db.execSQL(GOAL_HISTORY_SQL);
		db.execSQL(ALARM_LST_SQL);
		db.execSQL(ACTION_TEST_SQL);
		db.execSQL(ACTION_ACCELER_SQL);
		db.execSQL(ACTION_STEP_SQL);
		db.execSQL(CRASH_HISTORY_SQL);
	}

	//当版本发生改变的时候，会调用该方法
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.e("HealthRun1", "onUpgrade "+oldVersion+" newVersion "+newVersion);
		// Re-runs the create statements without dropping anything, so an upgrade only adds tables
		// missing from the old file, and tables that already exist keep their columns. onCreate
		// runs these three statements again, where if not exists makes them no-ops.
		db.execSQL(ACTION_STEP_SQL);
		db.execSQL(ACTION_ACCELER_SQL);
		db.execSQL(CRASH_HISTORY_SQL);
		onCreate(db);
	}

}
