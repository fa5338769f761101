/*
 * Drives the start screen for a running or cycling session. It shows the member's stored totals
 * and latest activity, lets the user pick the sport type, and launches InMotionActivity together
 * with SportService. The sport type lives in the shared App object (2 for running, 3 for cycling)
 * and is saved in the user_info preferences, so it is restored on the next launch. Starting a
 * session first rebuilds missionList with the daily calorie mission at index 0, taken from the
 * stored goal or derived from the profile. Background threads (the HTTP fetch and the countdown
 * scheduler) post numbered messages to mHandler, which does all the audio, App updates and
 * activity and service starts on the main thread.
 */
package com.taltator.healthrun.sport.activity;

import com.jalmetec.nci.framework.AppConfig;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltator.healthrun.sport.adapt.MissionAdapter;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.app.MyReceiver;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.db.GoalHistoryTable;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.Goal;
import com.taltator.healthrun.sport.enity.Mission;
import com.taltator.healthrun.sport.enity.Summary;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.msgshow.UndoBarController.UndoListener;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.GPSUtil;
import com.taltator.healthrun.sport.util.HttpUtil;
import com.taltator.healthrun.sport.util.LogFactory;
import com.taltator.healthrun.sport.util.NetWorkUtil;
import com.taltator.healthrun.sport.util.TimeUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * OnClickListener serves the home button through onClick below; UndoListener is the callback type
 * for the network warning bar shown by handler case 2.
 */
public class HealthRunActivity extends Activity implements OnClickListener,UndoListener {
	private TextView tv_aboutRunning;
	private TextView tv_burn;
	private TextView tv_duration;
	private TextView tv_times;
	private LinearLayout layout_history_data;
	private Button btn_home,btn_home_health_race;
	private Button btn_start_health_race;

	private TextView actionTypeBycleTV,actionTypeRunTV;
	private ImageView actionTypeBycleIV,actionTypeRunIV;
	private ImageView actionTypeBycleAngelIV,actionTypeRunAngelIV;
	private TextView actionDataAllDistanceIntTV,actionDataAllDistanceDecTV;
	private TextView actionDateRecentInfoTV;
	private TextView mTextView;
	/**
	 * True when the restored sport type is anything other than 3, so any unexpected saved value
	 * falls back to running.
	 */
	private boolean isActionTypeRun;
	
	static final CommonLog log = LogFactory.createLog();
	/**
	 * The day key for the completed-calorie and event-progress queries. It is set once in init, so
	 * it stays the day this activity instance was created.
	 */
	String date;
	/**
	 * Missions for the next session. Both builders clear it and put the daily calorie mission at
	 * index 0, which handler cases 3 and 4 read directly with get(0).
	 */
	ArrayList<Mission> missionList;
	MissionAdapter missionAdapter;
	App app;
	private ActionSummaryTable actionSummaryTable;
	private GoalHistoryTable goalHistoryTable;
	private DecimalFormat df;
	private SharedPreferences userinfo;
	private ActionLst actionLst;
	private Summary summary;
	String member_id;

	private ListView mListView;
	/**
	 * A new executor is created by handler cases 1 and 2 and shut down when the countdown reaches
	 * zero or a list item is tapped.
	 */
	ScheduledExecutorService scheduledExecutorService;
	private SharedPreferences message_notification;
	/**
	 * The joined-event endpoint, chosen in init from Constant.DEVELOP_FLG.
	 */
	String url_joined_event_lst;
	private ProgressBar pb_mission_health_race;
	
		
	public static String TEST_IMAGE;
	public static String TEST_IMAGE_URL = "";
	
	public RadioButton cicyRB,runRB;
	public RadioGroup mRadioGroup;
	
	String result;//服务器返回值
	ActionLstTable actionLstTable;
	
	
	/**
	 * Seconds left before an automatic start. onStart resets it to 5 and each CountDownTask tick
	 * decrements it by one.
	 */
	int countdown=5;
	PopupWindow mPopupWindow;
	
    @Override 
    public void onCreate(Bundle savedInstanceState) { 
    	
    	 super.onCreate(savedInstanceState); 
         // Layouts, views, colors, drawables, strings and sounds are all resolved by name at
         // runtime through MyResource, not through generated R constants.
         setContentView(MyResource.getIdByName(this,"layout", "activity_health_race")); 
         
         init();
    }

    private void init(){
    	// App is shared state. This activity writes the selected sport type and the chosen
    	// mission's rule and progress fields into its public fields before starting a session.
    	app=App.getIns();
    	actionTypeBycleTV=(TextView)findViewById(MyResource.getIdByName(HealthRunActivity.this,"id", "actionTypeBycleTV"));
    	actionTypeRunTV=(TextView)findViewById(MyResource.getIdByName(HealthRunActivity.this,"id", "actionTypeRunTV"));
    	actionDataAllDistanceIntTV=(TextView)findViewById(MyResource.getIdByName(HealthRunActivity.this,"id", "actionDataAllDistanceIntTV"));
    	actionDataAllDistanceDecTV=(TextView)findViewById(MyResource.getIdByName(HealthRunActivity.this,"id", "actionDataAllDistanceDecTV"));
    	actionTypeRunAngelIV=(ImageView)findViewById(MyResource.getIdByName(HealthRunActivity.this,"id", "actionTypeRunAngelIV"));
    	actionTypeBycleAngelIV=(ImageView)findViewById(MyResource.getIdByName(HealthRunActivity.this,"id", "actionTypeBycleAngelIV"));
    
    	// Running is highlighted first; initActionType repaints both labels once the saved type is
    	// known.
    	actionTypeRunTV.setTextColor(getResources().getColor(MyResource.getIdByName(HealthRunActivity.this, "color", "healthrun_race_type_text_select_color")));
    	actionTypeBycleTV.setTextColor(getResources().getColor(MyResource.getIdByName(HealthRunActivity.this, "color", "healthrun_race_type_text_unselect_color")));
    	
        tv_aboutRunning = (TextView) findViewById(MyResource.getIdByName(this, "id","ext_distance_health_aboutRuning"));
        tv_burn = (TextView) findViewById(MyResource.getIdByName(this, "id","actionDataFireTV"));
        tv_duration = (TextView) findViewById(MyResource.getIdByName(this, "id","actionDataTimeTV"));
        tv_times = (TextView) findViewById(MyResource.getIdByName(this, "id","actionDataTimesTV"));
        actionDateRecentInfoTV=(TextView)findViewById(MyResource.getIdByName(this, "id","actionDateRecentInfoTV"));
    	
        btn_home_health_race=(Button)findViewById(MyResource.getIdByName(HealthRunActivity.this, "id", "btn_home_health_race"));
        btn_home_health_race.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                finish();
                        }
        });

        layout_history_data = (LinearLayout) findViewById(MyResource.getIdByName(this, "id","actionDataRecentLL")); 
        layout_history_data.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the detailed sport screen. The block is visible only when the stored
				// summary has a non-zero total distance (see onStart).
				Intent intent_friends = new Intent();
				intent_friends.putExtra("title", "运动详细");
				intent_friends.setClass(HealthRunActivity.this, SportCompletedActivity.class);
				startActivity(intent_friends);
			}
		});			 
        
        btn_start_health_race = (Button)findViewById(MyResource.getIdByName(this, "id","btn_start_health_race"));
        actionTypeRunIV=(ImageView)findViewById(MyResource.getIdByName(this, "id","actionTypeRunIV"));
        actionTypeBycleIV=(ImageView)findViewById(MyResource.getIdByName(this, "id","actionTypeBycleIV"));
        btn_home=(Button)findViewById(MyResource.getIdByName(this, "id","btn_home_health_race"));
  	  	mMediaPlayer = new MediaPlayer();
        btn_start_health_race.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 如果正在运动中
				if (Constant.getInMotion()) {
					// A session is already running, so the live screen is reopened and no second
					// session is started.
					Intent in_motion = new Intent();
					in_motion.setClass(HealthRunActivity.this, InMotionActivity.class);
					startActivity(in_motion);
				} else {
					// GPS must be on before a new session starts. Otherwise the dialog only offers
					// the location settings, and nothing starts from this tap.
					if(!GPSUtil.isOPen(HealthRunActivity.this) ){
						new AlertDialog.Builder(HealthRunActivity.this)    
						.setTitle("温馨提示")    
						.setMessage("请开启GPS卫星定位")    
						.setPositiveButton("设置", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent();
								// If no activity handles this action, startActivity throws
								// ActivityNotFoundException. The general settings screen is tried
								// next, and any further failure is ignored.
								intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								try {
									startActivity(intent);
								} catch(ActivityNotFoundException ex) {
									intent.setAction(Settings.ACTION_SETTINGS);
									try {
										startActivity(intent);
									} catch (Exception e) {
									}
								}
						 	}
						})
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.show();
					
					} else {
					  // GPS is on: build the daily mission and start the session without a
					  // countdown.
					  countDownEveryDayMission(v);
					}
				}
			}
		});
        
        actionTypeRunIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Repaints and saves only when the type actually changes; 2 means running.
				if (app.action_type!=2) {
					initActionType(true);
				}
			}
		});
        
        actionTypeBycleIV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 3 means cycling; a tap on the already selected icon does nothing.
				if (app.action_type!=3) {
					initActionType(false);
				}
			}
		});
        
        // Same view as btn_home_health_race, because both lookups use the same id. This call
        // replaces the anonymous listener set above, and onClick below also ends in finish().
        btn_home.setOnClickListener(this);
       
        date=TimeUtil.getStringNowDate();
        missionList=new ArrayList<Mission>();
        // Fixed two decimals with US symbols for the total distance split in onStart.
        df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        
        // Running is the default until the saved preference below is applied.
        app.action_type=2;
        
        if (Constant.DEVELOP_FLG) {
        	url_joined_event_lst=  "http://203.0.113.10:8080/sport-api/index.php?m=Interface&a=getJoinedEventLst";
        } else {
        	url_joined_event_lst=  AppConfig.baseUrl + "/index.php?m=Interface&a=getJoinedEventLst";
        }
        
                
        userinfo = getSharedPreferences("user_info", MODE_PRIVATE);
        
        // The default of 2 makes a first launch select running.
        int actionType=userinfo.getInt("app_action_type_sp", 2);
        isActionTypeRun=(actionType!=3);
        
        initActionType(isActionTypeRun);
        
		// An empty string when no member is stored. Every table query below is keyed by this id.
		member_id = userinfo.getString("member_id", "");
		
		actionSummaryTable=new ActionSummaryTable(HealthRunActivity.this);
		actionLstTable=new ActionLstTable(HealthRunActivity.this);
		goalHistoryTable=new GoalHistoryTable(HealthRunActivity.this);
		message_notification = getSharedPreferences("message_notification", MODE_PRIVATE);
		// First visit for this member: seed a summary row with zero totals, rank 1, score and
		// experience 50, and honor strings of 8 and 9 zeros, so later summary reads find a row.
		if (actionSummaryTable.queryDataExist(member_id)==0) {
			Summary summary=new Summary();
			summary.setMember_id(member_id);
			summary.setRank(1);
			summary.setScore(50);
			summary.setExperience(50);
			summary.setHonor_num(0);
			summary.setHonor_action_times("00000000");
			summary.setHonor_action_distance("000000000");
			summary.setDistance(Float.parseFloat("0.0"));
			summary.setSeconds(Integer.parseInt("0"));
			summary.setCalorie(Integer.parseInt("0"));
			summary.setStep(Integer.parseInt("0"));
			summary.setTimes(Integer.parseInt("0"));
			summary.setVoice("1");
			actionSummaryTable.addData(summary);
		}
    }
    
    /**
     * Sets App.action_type to 2 or 3, swaps the highlighted colors and icons, and moves the angle
     * marker under the chosen icon. It then relabels the start button and stores the type under
     * app_action_type_sp; commit() writes the preference synchronously before returning.
     */
    final void initActionType(boolean isRun){
		if (isRun) {
			app.action_type =2;
			actionTypeRunTV.setTextColor(getResources().getColor(MyResource.getIdByName(HealthRunActivity.this, "color", "healthrun_race_type_text_select_color")));
			actionTypeBycleTV.setTextColor(getResources().getColor(MyResource.getIdByName(HealthRunActivity.this, "color", "healthrun_race_type_text_unselect_color")));
			actionTypeRunIV.setImageDrawable(getResources().getDrawable(MyResource.getIdByName(HealthRunActivity.this, "drawable", "action_type_run_select")));
			actionTypeBycleIV.setImageDrawable(getResources().getDrawable(MyResource.getIdByName(HealthRunActivity.this, "drawable", "action_type_bycle_nuselect")));
			actionTypeRunAngelIV.setImageDrawable(getResources().getDrawable(MyResource.getIdByName(HealthRunActivity.this, "drawable", "action_type_angle")));
			actionTypeBycleAngelIV.setImageDrawable(null);
		} else {
			app.action_type =3;
			actionTypeRunTV.setTextColor(getResources().getColor(MyResource.getIdByName(HealthRunActivity.this, "color", "healthrun_race_type_text_unselect_color")));
			actionTypeBycleTV.setTextColor(getResources().getColor(MyResource.getIdByName(HealthRunActivity.this, "color", "healthrun_race_type_text_select_color")));
			actionTypeRunIV.setImageDrawable(getResources().getDrawable(MyResource.getIdByName(HealthRunActivity.this, "drawable", "action_type_run_unselect")));
			actionTypeBycleIV.setImageDrawable(getResources().getDrawable(MyResource.getIdByName(HealthRunActivity.this, "drawable", "action_type_bycle_select")));
			actionTypeBycleAngelIV.setImageDrawable(getResources().getDrawable(MyResource.getIdByName(HealthRunActivity.this, "drawable", "action_type_angle")));
			actionTypeRunAngelIV.setImageDrawable(null);	
		}
		String type="";
		 if (app.action_type==3) {
			 type=getResources().getString(MyResource.getIdByName(HealthRunActivity.this, "string", "type_cycling"));
         }else{
        	 type=getResources().getString(MyResource.getIdByName(HealthRunActivity.this, "string", "type_run"));
         }
		
		// While a session runs, the label is the sport name followed by 中. Otherwise it is 开始
		// followed by the sport name.
		if (Constant.getInMotion()) {
			btn_start_health_race.setText(type+"中");
		} else {
			btn_start_health_race.setText("开始"+type);
		}
		
		SharedPreferences.Editor editor=userinfo.edit();
		editor.putInt("app_action_type_sp", app.action_type);
		editor.commit();
    }
    
    @Override
    public void onStart() {
    	super.onStart();  	
    	
         log.e("onStart in");

         summary=new Summary();
         summary=actionSummaryTable.queryData(member_id);
         // A null summary or a zero total distance hides the history block, and no last action is
         // read.
         if (summary==null||summary.getDistance()==0.0f) {
			layout_history_data.setVisibility(View.GONE);
		}else{
			layout_history_data.setVisibility(View.VISIBLE);	
			actionLst=new ActionLst();
			actionLst=actionLstTable.queryData(member_id);
			// Distance per hour of the last action: 5 over 1800 seconds gives 10. This is float
			// division, so zero seconds yields Infinity or NaN rather than an exception; the value
			// is only logged.
			float speed_last_sport =  (actionLst.getDistance()*3600/actionLst.getSeconds());
			log.i("speed_last_sport为"+speed_last_sport);
			
			 // "0.00" always yields two decimals, e.g. 12.5 becomes "12.50" and is shown as "12"
			 // and ".50". df uses US symbols, so the decimal separator is always a dot.
			 String distanceStr=new StringBuilder(String.valueOf(df.format(summary.getDistance()))).toString();
			 // If the formatted text has no dot, neither distance view is updated.
			 if(distanceStr!=null&&distanceStr.length()>1&&distanceStr.contains(".")){
				 String[] distanceStrArray=distanceStr.split("[.]");
				 log.info("distanceStrArray "+distanceStrArray+" distanceStr"+distanceStr);
				 for (String string : distanceStrArray) {
					 log.info("distanceStrArray s"+string);
				 }				 
				 if(distanceStrArray.length>1){
					 actionDataAllDistanceIntTV.setText(distanceStrArray[0]);
					 actionDataAllDistanceDecTV.setText("."+distanceStrArray[1]);
				 }else if(distanceStrArray.length==1){
					 // A one-part result fills only the integer view and leaves the decimal view
					 // unchanged.
					 actionDataAllDistanceIntTV.setText(distanceStrArray[0]);
				 }
			 }

			 	tv_burn.setText(summary.getCalorie()+"千卡");
			 	tv_duration.setText(TimeUtil.getTimeForShow(summary.getSeconds()));
			 	tv_times.setText(summary.getTimes()+"次");
			 	// substring(0, 10) needs a stored start time of at least ten characters. The
			 	// mileage shown is the total distance string and the time is the summary's total
			 	// seconds.
			 	actionDateRecentInfoTV.setText("最近一次运动是在"+actionLst.getStart_time().substring(0, 10)+"\n里程"+distanceStr
			 			+"，用时"+TimeUtil.getTimeForShow(summary.getSeconds()));
		 
		}

		// Lets a countdown started after returning to this screen begin again from five.
		countdown=5;
		btn_start_health_race.setVisibility(View.VISIBLE);
		String type="";
		if (app.action_type==3) {
			type=getResources().getString(MyResource.getIdByName(HealthRunActivity.this, "string", "type_cycling"));
        }else{
       	type=getResources().getString(MyResource.getIdByName(HealthRunActivity.this, "string", "type_run"));
        }
		if (Constant.getInMotion()) {
			btn_start_health_race.setText(type+"中");
		} else {
			btn_start_health_race.setText("开始"+type);
		}
		
		// Logs the stored last message time next to the receiver's static value.
		log.e("lastTime = " + message_notification.getLong("last_message_time", 0));
		log.e("MyReceiver.lastMsgTime = " + MyReceiver.lastMsgTime);
		long lastMsgTime = MyReceiver.lastMsgTime;
		message_notification.getLong("last_message_time", 0);
     }

    /**
     * 倒计时：每秒减一并通知Handler
     */
    class CountDownTask implements Runnable {
	    /**
	     * Runs on the scheduler thread, so it touches no views. It only decrements countdown and
	     * posts message 3 for the main-thread handler.
	     */
	    @Override
	    public void run() {
	        countdown--;
	        Message msg=Message.obtain();
	        msg.what = 3;
	        mHandler.sendMessage(msg);
	    }
    }

    /**
     * Created when the activity is constructed, so it is bound to the main looper and every case
     * runs on the UI thread. Codes: 1 means events loaded, 2 means the fetch failed or the device
     * is offline, 3 is one countdown tick, 4 starts at once with the daily mission.
     */
    Handler mHandler = new Handler(){

    	@Override
    	public void handleMessage(android.os.Message msg) {
    		super.handleMessage(msg);    	
    		switch (msg.what) {
    		case 1:
    			// Shows the fetched missions, then starts the same countdown as case 2.
    			missionAdapter.setList(missionList,true);
    			scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    	     	// The five-second clip plays only while countdown is still at onStart's value of
    	     	// 5. countDown sets it to 0 first, so on that path no clip plays and the first
    	     	// tick brings it to -1, which starts the session.
    	     	if (countdown ==5) {
    	         	mMediaPlayer = MediaPlayer.create(HealthRunActivity.this, MyResource.getIdByName(HealthRunActivity.this,"raw", "alarm5"));
           			mMediaPlayer.start();
				}
				// The first tick comes after one second and then one follows every second; each
				// posts message 3.
				scheduledExecutorService.scheduleAtFixedRate(new CountDownTask(), 1, 1, TimeUnit.SECONDS);
    			
    			break;
			case 2:
				// Warns that the network is unavailable, then counts down like case 1, so the
				// session still starts with the missions already in the list.
				UndoBarController.show(HealthRunActivity.this, Constant.MISSION_NETWORK_BAD, 1);
				scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    	     	if (countdown ==5) {
    	         	mMediaPlayer = MediaPlayer.create(HealthRunActivity.this, MyResource.getIdByName(HealthRunActivity.this,"raw", "alarm5"));
           			mMediaPlayer.start();
				}
				scheduledExecutorService.scheduleAtFixedRate(new CountDownTask(), 1, 1, TimeUnit.SECONDS);				
				break;	
			// Ticks at 4, 3, 2 and 1 play the matching alarm clip; 5 was played when the countdown
			// began.
			case 3:
				//音频文件获取
				if (countdown ==4 ) {
					mMediaPlayer = MediaPlayer.create(HealthRunActivity.this, MyResource.getIdByName(HealthRunActivity.this,"raw", "alarm4"));
           			mMediaPlayer.start();
				} else if (countdown ==3 ) {
					mMediaPlayer = MediaPlayer.create(HealthRunActivity.this, MyResource.getIdByName(HealthRunActivity.this,"raw", "alarm3"));
           			mMediaPlayer.start();
				} else if (countdown ==2 ) {
					mMediaPlayer = MediaPlayer.create(HealthRunActivity.this, MyResource.getIdByName(HealthRunActivity.this,"raw", "alarm2"));
           			mMediaPlayer.start();
				} else if (countdown ==1 ) {
					mMediaPlayer = MediaPlayer.create(HealthRunActivity.this, MyResource.getIdByName(HealthRunActivity.this,"raw", "alarm1"));
           			mMediaPlayer.start();
				}
				// Using <= rather than == also ends a countdown that began at 0 and stepped to -1.
				// The player and scheduler are released, any popup is closed, and the daily
				// mission is copied into App.
				if(countdown<=0){
					if (null != mMediaPlayer) {
						mMediaPlayer.release();
					}
					
					// Stops further ticks. Otherwise each later tick would again satisfy countdown
					// <= 0 and repeat the launch.
					scheduledExecutorService.shutdown();
					if (mPopupWindow!=null) {
						if (mPopupWindow.isShowing()) {
							mPopupWindow.dismiss();
						}
					}
					
					// Daily mission rules: the calorie target and today's calorie progress come
					// from missionList.get(0), and every distance, minute and weekly field is
					// zeroed.
					app.mission_name="每日任务";
					app.action_mode=0;
					app.rule=0;
					app.rule_calorie=missionList.get(0).getRule_calorie();
					app.rule_distance=0;
					app.rule_minute=0;
					app.rule_week="0";
					app.rule_time_start="0";
					app.rule_time_end="0";
					app.completed_calorie=missionList.get(0).getCompleted_calorie();
					app.completed_distance=0;
					app.completed_minute=0;
					
					Intent in_motion = new Intent();
					in_motion.setClass(HealthRunActivity.this, InMotionActivity.class);
					startActivity(in_motion);
					// SportService is started one second after InMotionActivity by a one-shot
					// Timer that cancels itself after firing. startService is called from the
					// Timer's own thread.
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() { 
						
						@Override
						public void run() {
							HealthRunActivity.this.startService(new Intent(HealthRunActivity.this,com.taltator.healthrun.sport.service.SportService.class));
							timer.cancel();
						}

					},1000);
				}
				break;
			// The immediate start posted by countDownEveryDayMission. It does the same App setup
			// and delayed service start as the zero branch of case 3, with no countdown, clips or
			// popup.
			case 4:
				app.mission_name="每日任务";
				app.action_mode=0;
				app.rule=0;
				app.rule_calorie=missionList.get(0).getRule_calorie();
				app.rule_distance=0;
				app.rule_minute=0;
				app.rule_week="0";
				app.rule_time_start="0";
				app.rule_time_end="0";
				app.completed_calorie=missionList.get(0).getCompleted_calorie();
				app.completed_distance=0;
				app.completed_minute=0;					
				
				Intent in_motion = new Intent();
				in_motion.setClass(HealthRunActivity.this, InMotionActivity.class);
				startActivity(in_motion);
				final Timer timer = new Timer();
				timer.schedule(new TimerTask() { 
					@Override
					public void run() {
						HealthRunActivity.this.startService(new Intent(HealthRunActivity.this,com.taltator.healthrun.sport.service.SportService.class));
						timer.cancel();
					}
				},1000);
				break;
			default:
				break;
			}
    	};
    };
    
    /**
     * Builds the daily calorie mission and starts the session by posting message 4. countdown is
     * set to 0 and no server fetch is made. If the member has no stored goal, one is derived from
     * the user_info profile and saved first.
     */
    final void countDownEveryDayMission(View v){    	 
    	countdown=0;
    	if (missionList !=null) {
			missionList.clear();
		}
    	
    	Goal goal= new Goal();
    	//判断是否保存已有目标数据（即数据不为空）
		goal = goalHistoryTable.queryData(member_id);
		// A goal counts as missing when the query returns null or a goal with no member id. Either
		// way it is replaced, so goal is non-null after this block.
		if (goal==null||goal.getMember_id()==null||goal.getMember_id().length()==0) {
			log.i("goal为空，首先插入目标表数据");
			// Defaults apply to absent fields. birth needs at least four characters for
			// substring(0, 4), and weight and height must parse as numbers or valueOf throws.
			String birth = userinfo.getString("birth","1980");
			String weight = userinfo.getString("weight", "70.0");
			String height = userinfo.getString("height", "170");
			String sex = userinfo.getString("sex","1");
			
			// Age from the year parts alone, e.g. 40 when the birth year is forty years before the
			// current one.
			int age=Integer.valueOf(TimeUtil.getStringNowYear())-Integer.valueOf(birth.substring(0, 4));
			float weight_f=Float.valueOf(weight);
			int height_i=Integer.valueOf(height);
			
			if (sex.equals("1")) {
				// Sex "1" uses the first formula and any other value the second, truncated to int.
				// Weight 70, height 170, age 40 and sex 1 give 959 + 850 - 272 + 66 = 1603.
				app.BMR=(int) (13.7*weight_f+5.0*height_i-6.8*age+66);
			} else {
				app.BMR=(int) (9.6*weight_f+1.8*height_i-4.7*age+655);
			} 
			
			// Daily target: 30 times the weight minus 1.1 times the BMR, truncated and raised to
			// at least 100. With the example, 2100 - 1763.3 = 336.7, so 336.
			int calorie = (int) (30*weight_f - app.BMR*1.1);
			//至少100kcal
			if (calorie < 100) {
				calorie = 100;
			}
			// calorie / (BMR × 0.038), rounded half-up to two decimals: 336 / 60.914 ≈ 5.516,
			// stored as 5.52.
			float distance=(new BigDecimal(calorie/(app.BMR*0.038)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());//keep two digit
			// calorie × 230000 is computed in int before the double division. Example: 77,280,000
			// / (1603 × 170 × 0.042 ≈ 11445.42) ≈ 6752.05, truncated to 6752.
			int step=(int)(calorie*230000/(app.BMR*height_i*0.042));			
			
			goal = new Goal();
			goal.setYmd(TimeUtil.getStringNowDate());
			goal.setMember_id(member_id);
			goal.setMode("1");
			goal.setCalorie(calorie);
			goal.setDistance(distance);
			goal.setStep(step);
			goal.setSlim_month(0);
			goal.setSlim_weight(0);
			
			goalHistoryTable.addData(goal);
		}
		
		int calorie_rule = 0;
		int calorie_done = 0;
		// Always true here because of the block above, so the daily mission is always added and
		// get(0) in handler case 4 finds it.
		if (goal!=null) {
			calorie_rule = goal.getCalorie();
			log.i("date为"+ date);
			// Today's completed calories. The last argument, 0, is the same value set as the daily
			// mission's action_mode.
			calorie_done = actionLstTable.queryData(member_id, date, 0);
			
			Mission daily_mission = new Mission();
			daily_mission.setMission_name("每日任务");
			daily_mission.setAction_mode(0);
			daily_mission.setRule(0);
			daily_mission.setRule_calorie(calorie_rule);
			daily_mission.setRule_distance(0);
			daily_mission.setRule_minute(0);
			daily_mission.setRule_week("0");
			daily_mission.setRule_time_start("0");
			daily_mission.setRule_time_end("0");
			daily_mission.setCompleted_calorie(calorie_done);
			daily_mission.setCompleted_distance(0);
			daily_mission.setCompleted_minute(0);
			
			missionList.add(daily_mission);
		}
		//获取完倒计时数据后，进入运动页面
		
		Message msg=Message.obtain();
    	// Message 4 skips the countdown and starts InMotionActivity and the service from the main
    	// thread.
    	msg.what = 4;
    	mHandler.sendMessage(msg);
	}
    
    /**
     * Copies every rule and progress field of the tapped mission into App, stops the scheduler and
     * any popup, then starts the session like the handler does. scheduledExecutorService must
     * already have been created by handler case 1 or 2, or shutdown() is called on null.
     */
    OnItemClickListener listItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
			scheduledExecutorService.shutdown();
			if (mPopupWindow!=null) {
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
			}
			log.i("missionList.size()为"+missionList.size());
			app.mission_name=missionList.get(position).getMission_name();
			app.action_mode=missionList.get(position).getAction_mode();
			app.rule=missionList.get(position).getRule();
			app.rule_calorie=missionList.get(position).getRule_calorie();
			app.rule_distance=missionList.get(position).getRule_distance();
			app.rule_minute=missionList.get(position).getRule_minute();
			app.rule_week=missionList.get(position).getRule_week();
			app.rule_time_start=missionList.get(position).getRule_time_start();
			app.rule_time_end=missionList.get(position).getRule_time_end();
			app.completed_calorie=missionList.get(position).getCompleted_calorie();
			app.completed_distance=missionList.get(position).getCompleted_distance();
			app.completed_minute=missionList.get(position).getCompleted_minute();
			
			Intent in_motion = new Intent();
			in_motion.setClass(HealthRunActivity.this, InMotionActivity.class);
			startActivity(in_motion);
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() { 
				
				@Override
				public void run() {
					HealthRunActivity.this.startService(new Intent(HealthRunActivity.this,com.taltator.healthrun.sport.service.SportService.class));
					timer.cancel();
				}

			},1000);
			
		}
	};
    
    /**
     * Builds the same daily mission as countDownEveryDayMission, but does not start at once.
     * Online, it fetches the member's joined events and appends them after the daily mission;
     * offline, it posts message 2. Either way handler case 1 or 2 runs the countdown.
     */
    final void countDown(View v){    	 
    	countdown=0;
    	if (missionList !=null) {
			missionList.clear();
		}
    	
    	Goal goal= new Goal();
    	//判断是否保存已有目标数据（即数据不为空）
		goal = goalHistoryTable.queryData(member_id);
		// Same profile-based goal derivation as in countDownEveryDayMission.
		if (goal==null||goal.getMember_id()==null||goal.getMember_id().length()==0) {
			log.i("goal为空，首先插入目标表数据");
			String birth = userinfo.getString("birth","1980");
			String weight = userinfo.getString("weight", "70.0");
			String height = userinfo.getString("height", "170");
			String sex = userinfo.getString("sex","1");
			
			int age=Integer.valueOf(TimeUtil.getStringNowYear())-Integer.valueOf(birth.substring(0, 4));
			float weight_f=Float.valueOf(weight);
			int height_i=Integer.valueOf(height);
			
			if (sex.equals("1")) {
				app.BMR=(int) (13.7*weight_f+5.0*height_i-6.8*age+66);
			} else {
				app.BMR=(int) (9.6*weight_f+1.8*height_i-4.7*age+655);
			} 
			
			int calorie = (int) (30*weight_f - app.BMR*1.1);
			//至少100kcal
			if (calorie < 100) {
				calorie = 100;
			}
			float distance=(new BigDecimal(calorie/(app.BMR*0.038)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());//keep two digit
			int step=(int)(calorie*230000/(app.BMR*height_i*0.042));			
			
			goal = new Goal();
			goal.setYmd(TimeUtil.getStringNowDate());
			goal.setMember_id(member_id);
			goal.setMode("1");
			goal.setCalorie(calorie);
			goal.setDistance(distance);
			goal.setStep(step);
			goal.setSlim_month(0);
			goal.setSlim_weight(0);
			
			goalHistoryTable.addData(goal);
		}
		
		int calorie_rule = 0;
		int calorie_done = 0;
		if (goal!=null) {
			calorie_rule = goal.getCalorie();
			log.i("date为"+ date);
			calorie_done = actionLstTable.queryData(member_id, date, 0);
			
			Mission daily_mission = new Mission();
			daily_mission.setMission_name("每日任务");
			daily_mission.setAction_mode(0);
			daily_mission.setRule(0);
			daily_mission.setRule_calorie(calorie_rule);
			daily_mission.setRule_distance(0);
			daily_mission.setRule_minute(0);
			daily_mission.setRule_week("0");
			daily_mission.setRule_time_start("0");
			daily_mission.setRule_time_end("0");
			daily_mission.setCompleted_calorie(calorie_done);
			daily_mission.setCompleted_distance(0);
			daily_mission.setCompleted_minute(0);
			
			// The daily mission again sits at index 0; fetched events are appended after it.
			missionList.add(daily_mission);
		}
		
		 // Online, the worker thread later posts message 1 or 2. Offline, message 2 is posted
		 // directly.
		 if (NetWorkUtil.netWorkConnection(HealthRunActivity.this)) {
			    GetJoinedEventlstThread();
		 } else {
			
			Message msg=Message.obtain();
	    	msg.what = 2;
	    	mHandler.sendMessage(msg);
		 }
	}
	
	/**
	 * 获取用户参加过的赛事
	 */	
	private void GetJoinedEventlstThread(){
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try{        	
	            	List<NameValuePair> params = new ArrayList<NameValuePair>();      	
	            	params.add(new BasicNameValuePair("member_id", member_id));            	
	            	String content=HttpUtil.post(Constant.TIME_OUT, Constant.TIME_OUT, url_joined_event_lst,  params);
	            
	            	// A null body, an exception or result "9" posts message 2, and result "8"
	            	// parses events and posts message 1. Any other result posts nothing, so no
	            	// countdown starts.
	            	if(content!=null){            	
	            		log.i("return from server is "+content);
	            	    JSONObject json=new JSONObject(content);
	            	    result=json.getString("result");
	            		if(result.equals("8")){   
	            			JSONArray data_array = json.getJSONArray("data");

		            			// Each event becomes a mission whose action_mode is the event id.
		            			// Today's progress comes from the local action list as a string
		            			// array: index 0 is parsed as the completed distance, index 1 as
		            			// the completed minutes.
		            			for(int i=0; i<data_array.length(); i++){
		            				Mission mission = new Mission();
		            				
		            				int action_mode = data_array.getJSONObject(i).getInt("event_id");       			
		            				mission.setAction_mode(action_mode);
		            				mission.setMission_name(data_array.getJSONObject(i).getString("title"));
		            				
		            				String event_str[] = actionLstTable.queryEventData(member_id, date, action_mode);
		            				
		            				// Rule 1 is a distance target, 2 a minute target, 3 both, and
		            				// 4 a weekday and time window. An event with any other rule
		            				// keeps the Mission fields as constructed; non-numeric strings
		            				// throw and end in the catch below.
		            				if (data_array.getJSONObject(i).getString("rule").equals("1")) {
									    mission.setRule(1);
									    mission.setRule_calorie(0);
									    mission.setRule_distance(Float.parseFloat(data_array.getJSONObject(i).getString("rule_distance")));
									    mission.setRule_minute(0);
									    mission.setRule_week("0");
									    mission.setRule_time_start("0");
										mission.setRule_time_end("0");
										mission.setCompleted_calorie(0);
										mission.setCompleted_distance(Float.parseFloat(event_str[0]));
										mission.setCompleted_minute(0);
									} else if (data_array.getJSONObject(i).getString("rule").equals("2")) {
									    mission.setRule(2);
									    mission.setRule_calorie(0);
										mission.setRule_distance(0);
										mission.setRule_minute(Integer.parseInt(data_array.getJSONObject(i).getString("rule_minute")));
										mission.setRule_week("0");
										mission.setRule_time_start("0");
										mission.setRule_time_end("0");
										mission.setCompleted_calorie(0);
										mission.setCompleted_distance(0);
										mission.setCompleted_minute(Integer.parseInt(event_str[1]));									    
									} else if (data_array.getJSONObject(i).getString("rule").equals("3")) {
									    mission.setRule(3);
										mission.setRule_calorie(0);
									    mission.setRule_distance(Float.parseFloat(data_array.getJSONObject(i).getString("rule_distance")));
									    mission.setRule_minute(Integer.parseInt(data_array.getJSONObject(i).getString("rule_minute")));
									    mission.setRule_week("0");
									    mission.setRule_time_start("0");
										mission.setRule_time_end("0");
										mission.setCompleted_calorie(0);
										mission.setCompleted_distance(Float.parseFloat(event_str[0]));
										mission.setCompleted_minute(Integer.parseInt(event_str[1]));									    
									} else if (data_array.getJSONObject(i).getString("rule").equals("4")) {
									    mission.setRule(4);
										mission.setRule_calorie(0);
									    mission.setRule_distance(0);
									    mission.setRule_minute(0);
									    mission.setRule_week(data_array.getJSONObject(i).getString("rule_week"));
									    mission.setRule_time_start(data_array.getJSONObject(i).getString("rule_time_start"));
										mission.setRule_time_end(data_array.getJSONObject(i).getString("rule_time_end"));
										mission.setCompleted_calorie(0);
										mission.setCompleted_distance(Float.parseFloat(event_str[0]));
										mission.setCompleted_minute(Integer.parseInt(event_str[1]));									    
									}		            				
		            				          				
		            				missionList.add(mission);
		            			}
		            			// Sent only after the whole array has been appended, so case 1
		            			// shows the complete list.
		            			Message msg=Message.obtain();
				            	 msg.what = 1;
				            	 mHandler.sendMessage(msg);
	            	     
	            		} else if (result.equals("9")) {
	            			Message msg=Message.obtain();
			            	 msg.what = 2;
			            	 mHandler.sendMessage(msg);
	            			
		                }
		            } else {
		            	Message msg=Message.obtain();
		            	msg.what = 2;
		            	mHandler.sendMessage(msg);
		            } 
	            	
				} catch (Exception e) {
					e.printStackTrace();
	            	Message msg=Message.obtain();
	            	msg.what = 2;
	            	mHandler.sendMessage(msg);
					
				}
				
			}
		}).start();
	
	};
		

    /**
     * Only the default branch exists. It finishes the activity when the view is btn_home.
     */
    @Override
    public void onClick(View view) {
            switch (view.getId()) {

            default:
                    if (view == btn_home) {
                            finish();
                    }
                    break;
            }
    }

    
    /**
     * Holds the last created alarm clip player. init creates a first instance, the handler
     * replaces it for each clip, and onDestroy releases whichever instance it holds last.
     */
    MediaPlayer mMediaPlayer ;

    @Override
    public void onPause() {
            super.onPause();       
     }

    @Override
    protected void onDestroy() {
            // The field is cleared after release so no later code uses a released player.
            super.onDestroy();
            if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
            }
    }
    
    /**
     * Callback for the network warning bar; no undo action is defined.
     */
    @Override 
    public void onUndo(Parcelable token) {
    	 
    }

}
