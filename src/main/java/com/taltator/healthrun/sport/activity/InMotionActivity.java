/*
 * Drives the live workout screen: a map with the route, elapsed time, distance, calories, steps or
 * pace, and a picker for the mission the run is measured against. The running figures kept in the
 * shared App object (calories, distance, seconds, steps, track points) are only read or zeroed
 * here. A single-thread scheduler posts message 1 to mHandler once a second, and each tick
 * refreshes the views from those figures. A "NOTIFY" broadcast that reports a location fix becomes
 * message 4. Mission fetches and uploads run on background threads and report back through the
 * same handler with codes 2, 3, 501 and 502. Choosing a different mission saves or discards the
 * current session and starts a fresh one, and the finish button stops SportService.
 */
package com.taltator.healthrun.sport.activity;

import com.jalmetec.nci.framework.AppConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.baidu.mobstat.StatService;
import com.taltator.healthrun.sport.adapt.MissionAdapter;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.db.GoalHistoryTable;
import com.taltator.healthrun.sport.enity.Goal;
import com.taltator.healthrun.sport.enity.Mission;
import com.taltator.healthrun.sport.enity.Summary;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.msgshow.UndoBarController.UndoListener;
import com.taltator.healthrun.sport.service.SportService;
import com.taltator.healthrun.sport.util.CloudUploadUtil;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.HttpUtil;
import com.taltator.healthrun.sport.util.LogFactory;
import com.taltator.healthrun.sport.util.NetWorkUtil;
import com.taltator.healthrun.sport.util.SaveSportInfoUtil;
import com.taltator.healthrun.sport.util.TimeUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements UndoListener so the activity can pass itself to UndoBarController.show as the
 * listener. The View.OnClickListener method is empty, because each button sets its own anonymous
 * listener.
 */
public class InMotionActivity extends Activity implements View.OnClickListener, UndoListener {

		/**
		 * These labels are refreshed on every tick of message 1 and set back to zero when a new
		 * mission starts a fresh session.
		 */
		TextView tv_sport_time,tv_sport_distance_int, tv_sport_distance_dec, tv_burn, tv_step_number;
		private Button btn_back;
		private MapView mapView;
		private RelativeLayout layout_mode;
		AMap aMap;
		private UiSettings mUiSettings;
		private SharedPreferences userinfo;
		/**
		 * Last result code read from the mission-list response, written by the fetch thread.
		 */
		String result;
		CloudUploadUtil cloudUploadUtil;
		/**
		 * Ticks once per second from onCreate. It is shut down when the workout is finished and
		 * again in onDestroy, so no further ticks are posted.
		 */
		ScheduledExecutorService scheduledExecutorService;
		App app;
		ActionLstTable actionLstTable;
		GoalHistoryTable golHistoryTable;
		Button btn_finish_stop;
		ArrayList<Mission> missionList;
		MissionAdapter missionAdapter;
		/**
		 * Two-decimal format with FLOOR rounding, so a distance is never shown larger than it is:
		 * 1.239 km is shown as "1.23", not "1.24".
		 */
		DecimalFormat df_two;
		TextView tv_everyday_mission;
		ImageView iv_mode_arrow;
		/**
		 * Built on first use in showPopupWindow and reused afterwards.
		 */
		PopupWindow mPopupWindow;
		private ListView mListView ;
		/**
		 * Progress already made toward the selected mission before this session. It is copied from
		 * App in onCreate and from the chosen mission in the item listener.
		 */
		int completed_calorie ;		//当前卡路里
		float completed_distance;		//当前距离
		int completed_minute ; 		//当前时间
		/**
		 * Holds the latest route line; aMap.clear() removes it before each redraw.
		 */
		Polyline polyline;
		/**
		 * Created together with the popup in showPopupWindow, so it stays null until the popup has
		 * been shown once.
		 */
		ProgressBar pb_mission_in_motion;
		/**
		 * Seconds shown on the timer. It is held at 0 while no track points exist, and it is
		 * recomputed from app.start_time when the screen is reopened during a workout.
		 */
		int count = 0;
		/**
		 * Incremented by every mission fetch. A result is added only if its stamp still equals
		 * this value, which drops late replies from fetches that a newer one has replaced.
		 */
		int fetchGeneration = 0;
		MediaPlayer mMediaPlayer;
    	LinearLayout pd_locating;		//定位状态布局   隐藏的定位状态
    	private TextView tv_locating_success_then_sport ;  // 定位成功后立刻运动 提示
    	/**
    	 * While true, the next location refresh zooms the map to level 16 once and then clears the
    	 * flag. onResume sets it again, so each return to the screen zooms in once more.
    	 */
    	boolean isWindowBright = true;
		private IntentFilter filter;	
		String member_id;
		String url_joined_event_lst;
		String uploadSportData_url;
		/**
		 * Time in milliseconds when the locating indicator started, read together with pd_show.
		 * After more than 180 seconds without a fix, the indicator is hidden and a failure bar is
		 * shown.
		 */
		long pd_start_time;
		Boolean pd_show = false;
		/**
		 * Screen height from getResolution. It chooses the popup height and its vertical offset.
		 */
		private int heightPixels = 0;
		
	    final static CommonLog log = LogFactory.createLog();
	    
	    
		/**
		 * Builds the views and the map, then either restores a workout already in progress from
		 * App or starts a new one, and finally starts the one-second ticker.
		 */
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(MyResource.getIdByName(this, "layout", "activity_in_motion"));
			
			// Registers with App's list of activities; onDestroy removes it again.
			App.getIns().add(this);
			app = App.getIns();
			
			// Measured first so that heightPixels is set before the popup can be built.
			getResolution();
			
			df_two = new DecimalFormat("0.00");
			df_two.setRoundingMode(RoundingMode.FLOOR);
			
			mapView = (MapView) findViewById(MyResource.getIdByName(this, "id", "map_in_motion"));	
			// The MapView must receive the saved state before init() calls getMap on it.
			mapView.onCreate(savedInstanceState);
			init();
			
			actionLstTable = new ActionLstTable(this);
			golHistoryTable = new GoalHistoryTable(this);
			iv_mode_arrow = (ImageView) findViewById(MyResource.getIdByName(this, "id", "iv_mode_arrow_in_motion"));
			tv_sport_time = (TextView) findViewById(MyResource.getIdByName(this, "id", "actionDataTimeTV"));
			tv_sport_distance_int = (TextView) findViewById(MyResource.getIdByName(this, "id", "distanceIntTV"));
			tv_sport_distance_dec = (TextView) findViewById(MyResource.getIdByName(this, "id", "distanceDecTV"));
			tv_burn = (TextView) findViewById(MyResource.getIdByName(this, "id", "tv_burn_in_motion"));
			tv_step_number = (TextView) findViewById(MyResource.getIdByName(this, "id", "actionDataStepTV"));
			tv_everyday_mission = (TextView) findViewById(MyResource.getIdByName(this, "id", "tv_everyday_mission_in_motion"));
			layout_mode = (RelativeLayout) findViewById(MyResource.getIdByName(this, "id", "layout_mode_in_motion"));
			btn_finish_stop = (Button) findViewById(MyResource.getIdByName(this, "id", "btn_finish_stop_in_motion"));
			btn_back = (Button) findViewById(MyResource.getIdByName(this, "id", "btn_back_in_motion"));
			pd_locating = (LinearLayout) findViewById(MyResource.getIdByName(this, "id", "pd_locating_in_motion"));
			tv_locating_success_then_sport = (TextView) findViewById(MyResource.getIdByName(this, "id", "tv_locating_success_then_sport"));
			missionList = new ArrayList<Mission>();
		    // Today's date string used for the local progress lookups. It is static and is also
		    // read by the fetch thread.
		    date = TimeUtil.getStringNowDate();
			// Tapping the mission bar toggles the picker. If the popup is showing it is dismissed;
			// otherwise the list is rebuilt from the local daily goal plus the server's joined
			// events.
			layout_mode.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {		
					iv_mode_arrow.setBackgroundResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "in_motion_mode_arrow_down"));
					// Stores the label's text as the mission name; onDismiss writes
					// app.mission_name back to the label.
					app.mission_name = tv_everyday_mission.getText().toString();
					log.i("mission_name为"+app.mission_name);
					
					if(mPopupWindow != null && mPopupWindow.isShowing()){
						mPopupWindow.dismiss();						
					}else{
						if(missionList != null){
							missionList.clear();
						}
						// This call must come before the next two lines, because on its first call
						// it creates pb_mission_in_motion and missionAdapter.
						showPopupWindow(v);
						
						pb_mission_in_motion.setVisibility(View.VISIBLE);
						missionAdapter.clear();		
						Goal goal = new Goal();
						// When no goal is stored for the member, no daily mission is offered and
						// the list holds only server events.
						goal = golHistoryTable.queryData(member_id);
						if(goal != null){
							int goal_calory = goal.getCalorie(); 
							log.i("date为"+date);
							// This local hides the field of the same name. It holds today's
							// calories from the local table and is used only for this mission.
							int completed_calorie = actionLstTable.queryData(member_id, date, 0);
							Mission mission = new Mission();
							mission.setMission_name("每日任务");
							// The daily mission uses action mode 0 and rule 0, the calorie rule
							// that CheckMissionIsFinished tests.
							mission.setAction_mode(0);
							mission.setRule(0);
							mission.setRule_calorie(goal_calory);
							mission.setRule_distance(0f);
							mission.setRule_minute(0);
							mission.setRule_week("0");
							mission.setRule_time_start("0");
							mission.setRule_time_end("0");
							mission.setCompleted_calorie(completed_calorie);
							mission.setCompleted_distance(0f);
							mission.setCompleted_minute(0);			        	
							missionList.add(mission);
						}	
						// When offline, message 3 shows the network notice and still lists the
						// local daily mission.
						if(NetWorkUtil.netWorkConnection(InMotionActivity.this)){
							GetJoinedEventlstThread();
						}else{
							Message msg = Message.obtain();
							msg.what = 3;
							mHandler.sendMessage(msg);
						}
					}								
				}
			});
			
			btn_finish_stop.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					
					// With fewer than two track points there is no session to save, so the service
					// is stopped and the screen closes without the completion screen.
					if(app.point_lst.size() >= 2){
						if(NetWorkUtil.netWorkConnection(InMotionActivity.this)){
							// Disabled at once so that a second tap cannot stop the service again
							// or start a second upload.
							btn_finish_stop.setEnabled(false);
							
							if(scheduledExecutorService != null){
								scheduledExecutorService.shutdown();
							}
							Intent intent = new Intent(InMotionActivity.this,SportService.class);
							// SportService is stopped first; the upload thread below then waits
							// for the saved flag.
							stopService(intent);		// 停止运动
							
							new Thread(new Runnable()	{
								
								@Override
								public void run() {
									try {
										SharedPreferences preferences;
										preferences = getSharedPreferences("action_cache", Context.MODE_PRIVATE);
										
										// 等待运动数据写入数据库
										while(!preferences.getBoolean("is_add_database", false)){
											Thread.sleep(1000);
										}
										
										log.e("sendDataByHttpClientPost Thread is start");
										// "8" is the success code. On success the local record for
										// this action id is marked as uploaded with "1".
										String result = cloudUploadUtil.sendDataByHttpClientPost(InMotionActivity.this, uploadSportData_url, member_id, ""+app.action_id);
										if(result != null && result.equals("8")){	
											log.i("result为"+result);
											actionLstTable.updateUpload(app.action_id+"", "1");
											// 上传成功
											Message msg = Message.obtain();
											msg.what = 501;
											mHandler.sendMessage(msg);
										}else{
											log.i("result为"+result);
											
											// 上传失败
											Message msg = Message.obtain();
											msg.what = 502;
											mHandler.sendMessage(msg);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}					
								}
							}).start();
							
							
							// The completion screen opens and this activity finishes without
							// waiting for the upload. The thread reports its outcome through
							// mHandler as 501 or 502.
							Intent completedIntent = new Intent();
							completedIntent.setClass(InMotionActivity.this, SportCompletedActivity.class);										
							startActivity(completedIntent);
							finish();
						}else{
							// When offline, the workout is stopped the same way but no upload is
							// attempted.
							btn_finish_stop.setEnabled(false);
							
							if(scheduledExecutorService != null){
								scheduledExecutorService.shutdown();
							}
							Intent intent = new Intent(InMotionActivity.this,SportService.class);
							stopService(intent);		// 停止运动
							
							Intent completedIntent = new Intent();
							completedIntent.setClass(InMotionActivity.this, SportCompletedActivity.class);										
							startActivity(completedIntent);
							finish();
						}	
					}else{
						Intent intent = new Intent(InMotionActivity.this,SportService.class);
						stopService(intent);		// 停止运动						
						finish();
					}				
				}
			});
			
			btn_back.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			
		 	cloudUploadUtil = CloudUploadUtil.getInstance(this, this);
			userinfo = getSharedPreferences("user_info", Context.MODE_PRIVATE);
			// member_id falls back to an empty string when none is stored, and is then sent as it
			// is.
			member_id = userinfo.getString("member_id", "");
			mMediaPlayer = new MediaPlayer();  
			
			/************
			  是否开发者模式
			 ************/
			if(Constant.DEVELOP_FLG){
				url_joined_event_lst = "http://192.168.2.114:8080/server/index.php?m=Interface&a=getJoinedEventLst"; 
				uploadSportData_url = "http://192.168.2.114:8080/server/index.php?m=Interface&a=uploadSportData";
			}else{
				url_joined_event_lst = AppConfig.baseUrl + "/index.php?m=Interface&a=getJoinedEventLst";
				uploadSportData_url = AppConfig.baseUrl + "/index.php?m=Interface&a=uploadSportData";
			}
			
			// True when a workout is already running, as set in the else branch below. In that
			// case the display is restored from App instead of starting over.
			if(Constant.getInMotion()){				
				// Whole seconds elapsed since app.start_time. A start 95,400 ms ago gives count
				// 95, which is shown through TimeUtil.getTimeForShow.
				count = Long.valueOf((new Date().getTime() - app.start_time)/1000).intValue();		
				log.i("new Date().getTime() 为"+new Date().getTime());
				log.i("app.start_time为"+app.start_time);
				log.i("new Date().getTime() - app.start_time为"+(new Date().getTime() - app.start_time));
				log.i("(new Date().getTime() - app.start_time)/1000为"+(new Date().getTime() - app.start_time)/1000);
				log.i("count为"+count);
		    	tv_burn.setText(app.calorie+"");
				showStepsOrPace();

				String str = df_two.format(app.sport_distance/1000); 
				
				// Splits the formatted distance at the dot into a whole part and a ".xx" part for
				// two labels. If the text has no dot, for example under a locale that uses a
				// comma, both labels keep their previous text.
				if(str != null && str.contains(".")){
					String[] s = str.split("[.]");
					if(s.length > 1){
						tv_sport_distance_int.setText(s[0]);
						tv_sport_distance_dec.setText("."+s[1]);
					}												
				}
				tv_sport_time.setText(TimeUtil.getTimeForShow(count));	
				// is_change set to 1 means a fix has been received, so the locating indicator is
				// hidden.
				if(app.is_change == 1){
					pd_locating.setVisibility(View.GONE);
				}else{
					pd_locating.setVisibility(View.VISIBLE);
				}
				
				// Once steps have been counted, the hint to start after locating is hidden.
				if(app.step_number > 0){
					tv_locating_success_then_sport.setVisibility(View.GONE);
				}
					
				// With a last known point, the map is centred at zoom 16 with a marker, a circle
				// of radius 25 and the route so far. Without a point it zooms out to level 1.
				if(app.point != null){
					aMap.moveCamera(CameraUpdateFactory.zoomTo(16));	
					aMap.moveCamera(CameraUpdateFactory.changeLatLng(app.point));	
					aMap.addMarker(new MarkerOptions()
					.anchor(0.5f, 0.5f)
					.position(app.point).title("终点").icon(BitmapDescriptorFactory.fromResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "marker_gps_me"))).perspective(true)
					.draggable(true));	
					aMap.addCircle(new CircleOptions().center(app.point).radius(25).strokeColor(Color.argb(100, 77, 203, 255)).fillColor(Color.argb(50, 77, 203, 255)).strokeWidth(5));
					
					aMap.addPolyline(new PolylineOptions().addAll(app.latlng_lst).width(5).setDottedLine(false)
					.geodesic(false).color(Color.argb(255, 255, 0, 0)));
				}else{
					aMap.moveCamera(CameraUpdateFactory.zoomTo(1));
				}
				
			}else{
				// Starting a new workout: clears the fix flag, shows the locating views, and uses
				// the start time in milliseconds as the action id.
				app.is_change = 0;
				pd_locating.setVisibility(View.VISIBLE);
				tv_locating_success_then_sport.setVisibility(View.VISIBLE);
				app.start_time = new Date().getTime();
				app.action_id = app.start_time;
				
				aMap.moveCamera(CameraUpdateFactory.zoomTo(1));
				count = 0;
				// Marks a workout as running, so a later onCreate takes the restore branch above.
				Constant.setInMotion(true);
				
				ActionSummaryTable actionSummaryTable = new ActionSummaryTable(this);
				Summary summary = new Summary();
				// The voice setting comes from the member's summary. An empty or missing value
				// counts as "1", which plays the locating sound.
				summary = actionSummaryTable.queryData(member_id);	
				String voice_item = summary.getVoice();
				
				if(voice_item == null || voice_item.equals("")){
					voice_item = "1";
				}
				
				if(voice_item.equals("1")){	
					mMediaPlayer = MediaPlayer.create(InMotionActivity.this, MyResource.getIdByName(this, "raw", "location_doing"));
					mMediaPlayer.start();
				}				
			}
			
		// Starts the 180-second locating countdown that message 1 checks.
		pd_start_time = new Date().getTime();
		pd_show = true;
	
		log.i("count为"+count);
		log.i("new Date().getTime()为"+new Date().getTime());
		log.i("app.start_time为"+app.start_time);
		completed_calorie = app.completed_calorie;		//当前卡路里
		completed_distance = app.completed_distance;		//当前距离
		completed_minute = app.completed_minute; 		//当前时间
		
		log.i("mission_name为"+app.mission_name);
		log.i("action_mode为"+app.action_mode);
		log.i("rule为"+app.rule);
		log.i("rule_calorie为"+app.rule_calorie);
		log.i("rule_distance为"+app.rule_distance);	
		log.i("rule_minute为"+app.rule_minute);
		log.i("rule_week为"+app.rule_week);
		log.i("rule_time_start为"+app.rule_time_start);
		log.i("rule_time_end为"+app.rule_time_end);
		log.i("completed_calorie为"+completed_calorie);
		log.i("completed_distance为"+completed_distance);
		log.i("completed_minute为"+completed_minute);
		
		// Shows the mission held in App, so a restored screen and a new screen both show the
		// current mission.
		tv_everyday_mission.setText(app.mission_name);			
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		// The first tick comes after one second and then one follows every second. ScrollTask only
		// posts message 1, so all view work stays on the main thread.
		scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 1, TimeUnit.SECONDS);	
		}

		
		//判断完成条件
		final void CheckMissionIsFinished() {
			
			log.e("app.rule>>>"+app.rule);
        	if(app.rule == 0){
	        		// Calorie rule: with rule_calorie 300 and completed_calorie 120, the button
	        		// shows finished once app.calorie reaches 180.
	        		if(app.calorie >= app.rule_calorie-app.completed_calorie){
	        			btn_finish_stop.setText("完　成");
	        		}else{
	        			btn_finish_stop.setText("中　止");
	        		} 
        	}else if(app.rule == 1){
	        		// Distance rule, in kilometres: with rule_distance 5 and completed_distance
	        		// 3.5, the button shows finished at 1.5 km in this session.
	        		if(app.sport_distance/1000  >= app.rule_distance-app.completed_distance){
	        			btn_finish_stop.setText("完　成");
	        		}else{
	        			btn_finish_stop.setText("中　止");
	        		} 	                		                
        	}else if(app.rule == 2){   	
	        	// Compares app.seconds with rule_minute minus completed_minute.
	        	if(app.seconds >= app.rule_minute-app.completed_minute){
	        			btn_finish_stop.setText("完　成");
	        		}else{
	        			btn_finish_stop.setText("中　止");
	        		}
        	}else if(app.rule == 3){          	
        		// Either the distance condition or the time condition is enough.
        		if(app.sport_distance/1000  >= app.rule_distance-app.completed_distance || app.seconds >= app.rule_minute-app.completed_minute){
        			btn_finish_stop.setText("完　成");
        		}else{
        			btn_finish_stop.setText("中　止");
        		}
        	}else if(app.rule == 4){              		
        		// Parses characters 8 to 11 of TimeUtil.getPictureDate() as a number and compares
        		// it with rule_time_end. A shorter or non-numeric string throws here.
        		int week = Integer.parseInt(TimeUtil.getPictureDate().substring(8, 12));
        		
        		if(week >= Integer.parseInt(app.rule_time_end)){
        			btn_finish_stop.setText("完　成");
        		}else{
        			btn_finish_stop.setText("中　止");
        		}
        	}							
		}
		
		// 获取参与活动列表
		public static String date;
		final void GetJoinedEventlstThread() {   	  	
			// The generation is taken on the calling thread before the worker starts, so any later
			// call makes this call's result stale.
			final int generation = ++fetchGeneration;
			new Thread(new Runnable() {
				
				@Override
				public void run() {
				try{
						List<NameValuePair> params = new ArrayList<NameValuePair>();
						params.add(new BasicNameValuePair("member_id",member_id));
						ArrayList<Mission> fetched = new ArrayList<Mission>();
						
						// Posts member_id to the joined-events endpoint. A null reply leads to
						// message 3.
						String jsonResult = HttpUtil.post(Constant.TIME_OUT, Constant.TIME_OUT, url_joined_event_lst, params);							
						if(jsonResult != null){
						log.i("return from server is "+ jsonResult);
						JSONObject jsonobj = new JSONObject(jsonResult);
						result = jsonobj.getString("result");
							// "8" means success and "9" posts message 3. Any other code posts
							// nothing, so the progress bar stays visible.
							if(result.equals("8")){
				        		JSONArray json = jsonobj.getJSONArray("data");
				        		for(int i=0;i<json.length();i++){
				        			Mission mission = new Mission();
				        			
				        			int event_id = json.getJSONObject(i).getInt("event_id");
				        			mission.setAction_mode(event_id);
				        			mission.setMission_name(json.getJSONObject(i).getString("title"));
				        			
				        			// Local progress for this event: index 0 is parsed as
				        			// completed distance and index 1 as completed minutes.
				        			String[] event_data = actionLstTable.queryEventData(member_id,date,event_id);
				        			
				        			// Rules 1 to 4 fill the fields their check needs and zero the
				        			// rest. Any other rule value adds a mission with only its name
				        			// and action mode set.
				        			if(json.getJSONObject(i).getString("rule").equals("1")){
				        				mission.setRule(1);
					        			mission.setRule_calorie(0);
					        			mission.setRule_distance(Float.parseFloat(json.getJSONObject(i).getString("rule_distance")));
					        			mission.setRule_minute(0);
					        			mission.setRule_week("0");
					        			mission.setRule_time_start("0");
					        			mission.setRule_time_end("0");

					        			mission.setCompleted_calorie(0);
					        			mission.setCompleted_distance(Float.parseFloat(event_data[0]));
					        			mission.setCompleted_minute(0);
				        			}else if(json.getJSONObject(i).getString("rule").equals("2")){
				        				mission.setRule(2);
					        			mission.setRule_calorie(0);
					        			mission.setRule_distance(0f);
					        			mission.setRule_minute(Integer.parseInt(json.getJSONObject(i).getString("rule_minute")));
					        			mission.setRule_week("0");
					        			mission.setRule_time_start("0");
					        			mission.setRule_time_end("0");

					        			mission.setCompleted_calorie(0);
					        			mission.setCompleted_distance(0f);
					        			mission.setCompleted_minute(Integer.parseInt(event_data[1]));
				        			}else if(json.getJSONObject(i).getString("rule").equals("3")){
				        				mission.setRule(3);
					        			mission.setRule_calorie(0);
					        			mission.setRule_distance(Float.parseFloat(json.getJSONObject(i).getString("rule_distance")));
					        			mission.setRule_minute(Integer.parseInt(json.getJSONObject(i).getString("rule_minute")));
					        			mission.setRule_week("0");
					        			mission.setRule_time_start("0");
					        			mission.setRule_time_end("0");

					        			mission.setCompleted_calorie(0);
					        			mission.setCompleted_distance(Float.parseFloat(event_data[0]));
					        			mission.setCompleted_minute(Integer.parseInt(event_data[1]));
				        			}else if(json.getJSONObject(i).getString("rule").equals("4")){
				        				mission.setRule(4);
					        			mission.setRule_calorie(0);
					        			mission.setRule_distance(0f);
					        			mission.setRule_minute(0);
					        			mission.setRule_week(json.getJSONObject(i).getString("rule_week"));
					        			mission.setRule_time_start(json.getJSONObject(i).getString("rule_time_start"));
					        			mission.setRule_time_end(json.getJSONObject(i).getString("rule_time_end"));

					        			mission.setCompleted_calorie(0);
					        			mission.setCompleted_distance(Float.parseFloat(event_data[0]));
					        			mission.setCompleted_minute(Integer.parseInt(event_data[1]));
				        			}
				        			fetched.add(mission);
				        		}
									        		
				        		// The list is sent with the generation in arg1, so message 2 can
				        		// drop stale results.
				        		Message msg = Message.obtain();
				        		msg.what = 2;
				        		msg.obj = fetched;
				        		msg.arg1 = generation;
				        		mHandler.sendMessage(msg);
						}else if(result.equals("9")){
								Message msg = Message.obtain();
								msg.what = 3;
								mHandler.sendMessage(msg);
						}						
					}else{
						Message msg = Message.obtain();
						msg.what = 3;
						mHandler.sendMessage(msg);
			        }											
				}
				catch(Exception e2){
					// Any failure, including a JSON or number parse error, posts message 3.
					e2.printStackTrace();
					Message msg = Message.obtain();
					msg.what = 3;
					mHandler.sendMessage(msg);
				}
			}
		}).start();								
	}						
		
		
		/**
		 * Created while the activity is constructed on the main thread. Messages from the
		 * scheduler, the fetch and upload threads and the receiver are all handled there.
		 */
		@SuppressLint("HandlerLeak")
		Handler mHandler = new Handler(){
        	
        	@Override
        	public void handleMessage(Message msg) {
        		super.handleMessage(msg);
        		
        		switch (msg.what) {
					case 1:
						count++;	
						long current_time = new Date().getTime();   // 当前毫秒
						// Both times are compared in whole seconds. More than 180 seconds after
						// onCreate without a fix, the indicator is hidden and the failure bar is
						// shown with 10000. Message 4 sets pd_start_time to 0 and pd_show to
						// false, which ends this check.
						if( (current_time/1000 - pd_start_time/1000) > 180 && pd_show){
							pd_locating.setVisibility(View.GONE);
							pd_show = false;
							
		    				UndoBarController.show(InMotionActivity.this, Constant.GPS_LOCATION_FAILED, InMotionActivity.this, 10000);  
						}
						// Until the first track point arrives, the timer shows 0:00:00 and count
						// stays at 0, so the clock starts with the first point.
						if (app.point_lst != null && app.point_lst.size() != 0) {
							tv_sport_time.setText(TimeUtil.getTimeForShow(count));	
						} else {
							tv_sport_time.setText("0:00:00");
							 count = 0;
						} 
						
						tv_burn.setText(app.calorie+"");					
						showStepsOrPace();
						
						
						String str = df_two.format(app.sport_distance/1000); 
						
						if(str != null && str.contains(".")){
							String[] s = str.split("[.]");
							if(s.length > 1){
								tv_sport_distance_int.setText(s[0]);
								tv_sport_distance_dec.setText("."+s[1]);
							}												
						}						

						// Every tick with a fix redraws the whole overlay: clear, then the marker,
						// the circle, and the route if it has points.
						if (app.is_change == 1) {
							pd_locating.setVisibility(View.GONE);
							pd_show = false;
							app.is_change = 1;							
							// Zooms to 16 only on the first redraw after onResume.
							if(isWindowBright){
								aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
								isWindowBright = false;
							}
								
							aMap.moveCamera(CameraUpdateFactory.changeLatLng(app.point));
							aMap.clear();
							aMap.addMarker(new MarkerOptions()
							.anchor(0.5f, 0.5f)
							.position(app.point).title("终点").icon(BitmapDescriptorFactory.fromResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "marker_gps_me"))).perspective(true)
							.draggable(true));	
							aMap.addCircle(new CircleOptions().center(app.point).radius(25).strokeColor(Color.argb(100, 77, 203, 255)).fillColor(Color.argb(50, 77, 203, 255)).strokeWidth(5));
								if(app.latlng_lst.size() > 0){
									polyline =aMap.addPolyline(new PolylineOptions().addAll(app.latlng_lst).width(5).setDottedLine(false)
										.geodesic(false).color(Color.argb(255, 255, 0, 0)));
								}
						}						
						CheckMissionIsFinished();
						break;
					case 2:
						pb_mission_in_motion.setVisibility(View.GONE);
						// Only the newest fetch is added. The adapter is refreshed either way with
						// whatever missionList holds, including the local daily mission.
						if(msg.arg1 == fetchGeneration){
							missionList.addAll((ArrayList<Mission>) msg.obj);
						}
						missionAdapter.setList(missionList, true);
						break;
					case 3:
						pb_mission_in_motion.setVisibility(View.GONE);
						// A failed or offline fetch shows the network notice, while the list still
						// shows the local entries.
						UndoBarController.show(InMotionActivity.this, Constant.MISSION_NETWORK_BAD, InMotionActivity.this,1);
						missionAdapter.setList(missionList, true);
						break;
					case 4:
						// A fix was reported: zoom in, show a notice and play the success sound.
						// The previous player is released before a new one is created.
						aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
						UndoBarController.show(InMotionActivity.this, Constant.GPS_LOCATION_SUCCESS, InMotionActivity.this, 2);  
						
						
		            	if(mMediaPlayer != null){
		            		mMediaPlayer.release();
		            	}
		            	mMediaPlayer = MediaPlayer.create(InMotionActivity.this, MyResource.getIdByName(InMotionActivity.this, "raw", "location_sucussf"));
		            	mMediaPlayer.start();  
		            	// Elapsed time restarts from the fix, and setting pd_start_time to 0 with
		            	// pd_show false ends the locating timeout.
		            	app.start_time = new Date().getTime();
		            	pd_start_time = 0 ;
		            	pd_show = false;
						break;
					case 501:
						// 上传成功
						UndoBarController.show(InMotionActivity.this, "上传成功", InMotionActivity.this, 2);  
						break;
					case 502:
						// 上传失败
						UndoBarController.show(InMotionActivity.this, "上传失败", InMotionActivity.this, 1);  
						break;
					default:
						break;
				}		
        	}	
        };

    	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    		
    		// 定位成功的广播
    		@Override
    		public void onReceive(Context context, Intent intent) {
    			// Only location_success equal to 1 is acted on. A missing extra defaults to 0 and
    			// is ignored.
    			int location_success = intent.getIntExtra("location_success", 0);
    			
    			if(location_success == 1){
	    			Message msg = Message.obtain();
	    			msg.what = 4;
	    			mHandler.sendMessage(msg);
    			}
    		}
    	};
    	
    	/**
    	 * Replaces the character at a 1-based position: ("abcd", 2, "X") gives "a" + "X" + "cd" =
    	 * "aXcd". An index of 0, or one greater than the length, throws.
    	 */
    	public static String specialReplace(String s,int index,String text){
    		String start = s.substring(0, index-1);
    		String end = s.substring(index, s.length());
    		return start+text+end;
    	}
    	
        class ScrollTask implements Runnable {
    		/**
    		 * Runs on the scheduler thread and only posts message 1.
    		 */
    		public void run() {
				Message msg = Message.obtain();
				msg.what = 1;
				mHandler.sendMessage(msg);
            }
    	}	
        
    	//显示计划列表
    	final void showPopupWindow(final View v) {   		
    			
    			// The popup is built on the first call only; later calls reuse the same window,
    			// list, adapter and progress bar.
    			if(mPopupWindow == null){
    				LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    				View mView = mLayoutInflater.inflate(MyResource.getIdByName(this, "layout", "popupwindow_mission_in_motion"), null);
    				mListView = (ListView) mView.findViewById(MyResource.getIdByName(this, "id", "lv_mission_in_motion")); 		
    				pb_mission_in_motion = (ProgressBar) mView.findViewById(MyResource.getIdByName(this, "id", "pb_mission_in_motion"));

    		         				
    				missionAdapter = new MissionAdapter(this, mListView);
        			mListView.setAdapter(missionAdapter);
        			mListView.setItemsCanFocus(false);
        			mListView.setOnItemClickListener(listItemClickListener);
        			
        			LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        			// The width is 19/20 of the display width, so 1080 px gives 1026.
        			lp.width=getWindowManager().getDefaultDisplay().getWidth() * 19 /20;
        			
        			// Screen heights from 1201 to 1499 px get 7/20 of the display height (1280
        			// gives 448). Other heights get 2/5 (1920 gives 768).
        			if(heightPixels > 1200 && heightPixels < 1500){
        				mPopupWindow = new PopupWindow(mView, lp.width, getWindowManager().getDefaultDisplay().getHeight() * 7 /20);
        			}else{
        				mPopupWindow = new PopupWindow(mView, lp.width, getWindowManager().getDefaultDisplay().getHeight() * 2 /5);
        			}
    			
    			}       				         			    	        			
    	
    			// A background drawable is set together with focusability, which lets the window
    			// close on the back key and on touches outside it.
    			ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
    			mPopupWindow.setBackgroundDrawable(dw);	 
    			mPopupWindow.setFocusable(true);
    			mPopupWindow.update();
    			// The vertical offset follows the same height band: 165 px for 1201 to 1499, and
    			// 140 px otherwise.
    			if(heightPixels > 1200 && heightPixels < 1500){     			
    				mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.CLIP_HORIZONTAL, 0, 165);
    			}else{
    				mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.CLIP_HORIZONTAL, 0, 140);
    			}
    				
    			// On close, the arrow returns to its normal image and the label shows
    			// app.mission_name, which an item click may have changed.
    			mPopupWindow.setOnDismissListener( new PopupWindow.OnDismissListener() {
					
					@Override
					public void onDismiss() {
						iv_mode_arrow.setBackgroundResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "in_motion_mode_arrow"));
						tv_everyday_mission.setText(app.mission_name);
					}
				});
    		}

    	OnItemClickListener listItemClickListener = new OnItemClickListener() {

    		 
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
					
					if(missionList.get(position).getAction_mode() == app.action_mode){ //如果选择的运动模式和现在模式相同 直接关闭列表
						if(mPopupWindow != null && mPopupWindow.isShowing()){
							mPopupWindow.dismiss();						
						}
					}else{
					// Copies the chosen mission's rules and earlier progress into App, so
					// CheckMissionIsFinished and a restored screen use them.
					app.mission_name = missionList.get(position).getMission_name();
					log.i("mission_name为"+app.mission_name);
					app.action_mode = missionList.get(position).getAction_mode();				
					
					app.rule = missionList.get(position).getRule();
	        		app.rule_calorie = missionList.get(position).getRule_calorie();
	        		app.rule_distance = missionList.get(position).getRule_distance();	        		
	        		app.rule_minute = missionList.get(position).getRule_minute();	
	        		app.rule_week = missionList.get(position).getRule_week();
	        		app.rule_time_start = missionList.get(position).getRule_time_start();	
	        		app.rule_time_end = missionList.get(position).getRule_time_end();	
	        		    		
	        		completed_calorie = missionList.get(position).getCompleted_calorie();		//当前卡路里
	        		completed_distance = missionList.get(position).getCompleted_distance();		//当前距离
	        		completed_minute = missionList.get(position).getCompleted_minute(); 		//当前时间
	        		
	        		app.completed_calorie = completed_calorie;		//当前卡路里
	        		app.completed_distance = completed_distance;		//当前距离
	        		app.completed_minute = completed_minute; 		//当前时间
	        		
					log.i("action_mode为"+app.action_mode);			
					log.i("missionList.get(position).getAction_mode()为"+missionList.get(position).getAction_mode());

					InMotionActivity.this.sendBroadcast(new Intent("com.kumoway.delete_file"));

					// With at least two points, the running session is saved locally before
					// switching. With fewer points it is discarded.
					if(app.point_lst.size() >= 2){
						if(NetWorkUtil.netWorkConnection(InMotionActivity.this)){
							if(mPopupWindow != null && mPopupWindow.isShowing()){
								mPopupWindow.dismiss();						
							}
							
							app.is_change = 0;
							// The button is disabled while SaveSportInfoUtil writes the session,
							// then enabled again.
							btn_finish_stop.setEnabled(false);
							SaveSportInfoUtil.AddDataToDataBase(InMotionActivity.this, member_id);
							btn_finish_stop.setEnabled(true);
							
							// 上传运动数据
							final String upload_action_id = ""+app.action_id;
							new Thread(new Runnable()	{
								@Override
								public void run() {
									try {
										
										String result = cloudUploadUtil.sendDataByHttpClientPost(InMotionActivity.this, uploadSportData_url, member_id, upload_action_id);
										if(result != null && result.equals("8")){	
											log.i("result为"+result);
											// Only a success marks the record as uploaded. A
											// failure is only logged and posts no message.
											actionLstTable.updateUpload(upload_action_id, "1");
										}else{
											log.i("result为"+result);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}					
								}
							}).start();
							
							// Starts the new session with a fresh start time and action id, then
							// calls App's own reset.
							app.start_time = new Date().getTime();
				        	app.action_id = app.start_time;
							count = 0;
												
							app.reset();					
							aMap.clear();
							if(app.point != null){
							aMap.addMarker(new MarkerOptions()
							.anchor(0.5f, 0.5f)
							.position(app.point).title("终点").icon(BitmapDescriptorFactory.fromResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "marker_gps_me"))).perspective(true)
							.draggable(true));	
							aMap.addCircle(new CircleOptions().center(app.point).radius(25).strokeColor(Color.argb(100, 77, 203, 255)).fillColor(Color.argb(50, 77, 203, 255)).strokeWidth(5));
							}
							
							tv_sport_time.setText("0:00:00");
							// The fixed "0.00" splits into "0" and ".00", which shows a zero
							// distance.
							String str = "0.00";
							if(str != null && str.contains(".")){
								String[] s = str.split("[.]");
								if(s.length > 1){
									tv_sport_distance_int.setText(s[0]);
									tv_sport_distance_dec.setText("."+s[1]);
								}												
							}
							tv_burn.setText("0");					
							tv_step_number.setText("0");			
							tv_everyday_mission.setText(app.mission_name);							
						}else{
							// Offline: the session is saved but not uploaded, and the App fields
							// are cleared one by one.
							app.is_change = 0;
							if(mPopupWindow != null && mPopupWindow.isShowing()){
								mPopupWindow.dismiss();						
							}
							
							btn_finish_stop.setEnabled(false);
							SaveSportInfoUtil.AddDataToDataBase(InMotionActivity.this, member_id);
							
							btn_finish_stop.setEnabled(true);
							
							app.start_time = new Date().getTime();
				        	app.action_id = app.start_time;
							// app.point is set to null here, so the marker block below is skipped.
							app.point = null;			
							count = 0;
				        	app.distance = 0;
			    			app.preDistance = 0;
			    			app.sport_distance = 0;	
			    			app.seconds = 0;
			    			
			    			app.preALocationTime = 0;
							app.firstALocationTime = 0;
			    			app.step_number_sensor = 0;	
			    			app.step_number = 0;
							app.calorie = 0; 
				        	app.geoLat = 0;
							app.geoLng = 0;		
							
							app.step_lst.clear();
							app.point_lst.clear();
							app.latlng_lst.clear();
							aMap.clear();
							if(app.point != null){
							aMap.addMarker(new MarkerOptions()
							.anchor(0.5f, 0.5f)
							.position(app.point).title("终点").icon(BitmapDescriptorFactory.fromResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "marker_gps_me"))).perspective(true)
							.draggable(true));	
							aMap.addCircle(new CircleOptions().center(app.point).radius(25).strokeColor(Color.argb(100, 77, 203, 255)).fillColor(Color.argb(50, 77, 203, 255)).strokeWidth(5));
							}
							
							tv_sport_time.setText("0:00:00");
							String str = "0.00";
							if(str != null && str.contains(".")){
								String[] s = str.split("[.]");
								if(s.length > 1){
									tv_sport_distance_int.setText(s[0]);
									tv_sport_distance_dec.setText("."+s[1]);
								}												
							}
							tv_burn.setText("0");					
							tv_step_number.setText("0");				
							tv_everyday_mission.setText(app.mission_name);	
						}
					}else{
						// Fewer than two points: nothing is saved and the state is only cleared.
						if(mPopupWindow != null && mPopupWindow.isShowing()){
							mPopupWindow.dismiss();						
						}
						app.is_change = 0;
						app.start_time = new Date().getTime();
			        	app.action_id = app.start_time;
			        	app.point = null;			
						count = 0;
						app.distance = 0;
		    			app.preDistance = 0;
		    			app.sport_distance = 0;	
		    			app.seconds = 0;
		    			
		    			app.preALocationTime = 0;
						app.firstALocationTime = 0;
		    			app.step_number_sensor = 0;	
		    			app.step_number = 0;
						app.calorie = 0; 
						
			        	app.geoLat = 0;
						app.geoLng = 0;		
						
						app.step_lst.clear();
						app.point_lst.clear();
						app.latlng_lst.clear();
						aMap.clear();
						if(app.point != null){
						aMap.addMarker(new MarkerOptions()
						.anchor(0.5f, 0.5f)
						.position(app.point).title("终点").icon(BitmapDescriptorFactory.fromResource(MyResource.getIdByName(InMotionActivity.this, "drawable", "marker_gps_me"))).perspective(true)
						.draggable(true));	
						aMap.addCircle(new CircleOptions().center(app.point).radius(25).strokeColor(Color.argb(100, 77, 203, 255)).fillColor(Color.argb(50, 77, 203, 255)).strokeWidth(5));
						}
						
						tv_sport_time.setText("0:00:00");
						String str = "0.00";
						if(str != null && str.contains(".")){
							String[] s = str.split("[.]");
							if(s.length > 1){
								tv_sport_distance_int.setText(s[0]);
								tv_sport_distance_dec.setText("."+s[1]);
							}												
						}
						tv_burn.setText("0");					
						tv_step_number.setText("0");				
						tv_everyday_mission.setText(app.mission_name);	
						
					}
					
					}					
			}
		};
		
    	/**
    	 * For action_type 3, shows pace in minutes and seconds per kilometre; for other types,
    	 * shows the step count. For example, 600 seconds over 2.5 km gives 240 s/km, shown as
    	 * 4′0″/km. Seconds are not zero-padded, so 245 s shows as 4′5″.
    	 */
    	private void showStepsOrPace() {
			if(app.action_type == 3){
				// Guards against division by a zero distance.
				if((app.sport_distance/1000) > 0){
					float current_distance = app.sport_distance/1000;
					int current_time_second = (int) (app.seconds/current_distance); 
					
			    	int int_minute = (int)Math.floor(current_time_second/60);
			    	int int_second = current_time_second%60;
					tv_step_number.setText(int_minute+"′"+int_second+"″/"+"km");
				}else{
					tv_step_number.setText("0");	
				}					
			}else{
				tv_step_number.setText(app.step_number+"");	
			}
    	}

    	private void init() {
    		// getMap is called only once. Gestures, zoom controls, compass and scale are turned
    		// on, and the my-location button is off.
    		if (aMap == null) {
    			aMap = mapView.getMap();
    			setUpMap();
    			mUiSettings = aMap.getUiSettings();
    			mUiSettings.setScaleControlsEnabled(true);
    			mUiSettings.setZoomControlsEnabled(true);
    			mUiSettings.setCompassEnabled(true);
    			mUiSettings.setScrollGesturesEnabled(true);
    			mUiSettings.setZoomGesturesEnabled(true);
    			mUiSettings.setTiltGesturesEnabled(true);
    			mUiSettings.setRotateGesturesEnabled(true);
    			mUiSettings.setMyLocationButtonEnabled(false);
    			mUiSettings.setLogoPosition(0); 
    		}      
    	}

    	private void setUpMap() {
    		// Turns on the map's location layer.
    		aMap.setMyLocationEnabled(true); 	
    	}
    	
    	/**
    	 * Stores the screen height that showPopupWindow uses.
    	 */
    	public void getResolution(){
    		DisplayMetrics dm = new  DisplayMetrics();     
            getWindowManager().getDefaultDisplay().getMetrics(dm);     
            heightPixels = dm.heightPixels;
    	}

    	
		/**
		 * Required by UndoListener; tapping the bar does nothing.
		 */
		@Override
		public void onUndo(Parcelable token) {

		}
		
		@Override
		protected void onResume() {
			super.onResume();
			// MapView has to receive the activity's lifecycle calls.
			mapView.onResume();
			isWindowBright = true;      //isWindowBright此活动处于前台激活状态
			
			//----------百度统计
			StatService.onResume(this);
		}
		
		@Override
		protected void onPause() {
			super.onPause();
			mapView.onPause();
			isWindowBright = false;      //isWindowBright活动停止，暂停状态
			
			//----------百度统计
			StatService.onPause(this);
		}
		
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// The MapView saves its state so that onCreate can pass it back.
			mapView.onSaveInstanceState(outState);
		}

		protected void onStart() {
			super.onStart();
	    	// The receiver for "NOTIFY" is registered here and removed in onStop, so fixes are
	    	// handled only while the screen is visible.
	    	filter = new IntentFilter();
	    	filter.addAction("NOTIFY");
	        filter.setPriority(1000);
	        this.registerReceiver(mReceiver, filter);
	    }
	    
	protected void onStop() {
			super.onStop();
	        if (filter != null) {
	            try {
	                // unregisterReceiver throws IllegalArgumentException when the receiver is not
	                // registered, so that case is caught. The filter check skips the call when
	                // onStart never ran.
	                this.unregisterReceiver(mReceiver);
	            } catch (IllegalArgumentException e) {

	            }
	    	}    
	    }
		
		@Override
		protected void onDestroy() {
		    super.onDestroy();
		    mapView.onDestroy();
			// Stops the ticker so no more messages are posted after the activity is gone, then
			// releases the sound player.
			if(scheduledExecutorService != null){
				scheduledExecutorService.shutdown();
			}
			App.getIns().remove(this);
			if(mMediaPlayer != null){
				mMediaPlayer.release();
			}
		}

		/**
		 * Required by View.OnClickListener; the buttons use their own listeners.
		 */
		@Override
		public void onClick(View v) {
			
		}
		
}
