/*
 * Runs a month calendar screen backed by remote services. onCreate injects the views, sends an
 * info-count request and calls initBadge. initBadge takes today's date, or a full date from the
 * intent, then requests calendar init data plus the month and day flags, and draws the month.
 * Horizontal flings, the date picker and the today button change the shared year, month and
 * selectedDay fields. They then call drawMonth, which recomputes month length, first weekday and
 * solar terms before refreshGrid swaps between two animated grids. Listener and callback classes
 * receive this activity and read or write its package-visible fields.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.WheelDatePickerDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EhousekeeperActivity extends BaseFragmentActivity implements GestureDetector.OnGestureListener,View.OnClickListener {

	static String logTag = "MCalendarActivity";

	/**
	 * Built in initBadge with this activity as its gesture listener, so onFling below handles
	 * swipes.
	 */
	GestureDetector gestureDetector = null;
	MemoPopupWindow memoPopup;
	private CalendarUtil lunarCalendar = null;
	private ChineseDate chineseDate = null;
	private SolarTerms solarTerms = null;
	@ViewInject(R.id.tv_date) private TextView dateText;
	@ViewInject(R.id.iv_today) private ImageView todayButton;
	@ViewInject(R.id.iv_add) private ImageView addButton;
	@ViewInject(R.id.gv_date) private GridView gridView;
	@ViewInject(R.id.lv_todolist) ListView listView;
	SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
	/**
	 * Set to true each time the date picker is opened from the date text.
	 */
	Boolean flag = true;
	private Date today;
	int year;
	int month;
	int day; 
	private SharedPreferences datePrefs;
	/**
	 * Read from preferences in initBadge, with "1900-01-01" when nothing is stored, and sent with
	 * the calendar init request.
	 */
	String lastUpdateDate; 																		
	String unusedText;
	private int unusedCount = 0;
	protected MessageDialog loadingDialog;

	
	
	@ViewInject(R.id.calendar_gird) private GridView calendarGrid;
	
	private int daysInMonth = 0;
	int firstWeekday = 0;
	private boolean leapYear = false;
	/**
	 * The day highlighted in the grid, kept separate from day, which is the day taken from today
	 * or the intent.
	 */
	int selectedDay;
	MessageDialog messageDialog;

	/**
	 * Maps a day of the shown month to the name of the solar term falling on it, rebuilt by each
	 * drawMonth call.
	 */
	private HashMap<Integer, String> solarTermMap;
	private String[] solarTermDays;
	/**
	 * Counts grid redraws; its parity picks which of the two grids shows the next month.
	 */
	int clickCount = 0;
	
	ReminderAdapter reminderAdapter;
	ArrayList<MemoItem> reminders;
	/**
	 * The three request fields are overwritten by each request method before use, so they hold
	 * only the latest request.
	 */
	private String serviceCode;
	private String serviceParams;
	private String serviceMethod;
	private HashMap<String, String> serviceParamMap;
	CalendarAdapter calendarAdapter;
	private RequestCallback dayFlagCallback = new CalendarListCallback(this, activity);
	private RequestCallback calendarInitCallback = new HolidaySyncCallback(this, activity);
	private RequestCallback monthFlagCallback = new DayListCallback(this, activity);
	
	/**
	 * Recomputes everything that depends on year and month, then redraws. direction is 1 for the
	 * next month, -1 for the previous one and 0 for a redraw with no slide animation.
	 */
	final void drawMonth(int direction) {

		leapYear = lunarCalendar.isLeapYear(year);
		daysInMonth = lunarCalendar.getDaysOfMonth(leapYear, month);
		// a day past the month's end (31 flung to February) becomes its last day
		selectedDay = Math.min(selectedDay, daysInMonth);

		// The weekday of the month's first day, which the adapter uses to offset day 1 in the
		// grid.
		firstWeekday = lunarCalendar.getWeekdayOfMonth(year, month);

		solarTermDays = SolarTerms.genSolarTermsDays(year);
		solarTermMap = new HashMap<Integer, String>();
		for (int i = 0; i < solarTermDays.length; i++) {
			// Each entry is read as "month:day", and its index i also indexes solarTermNames. In
			// March an entry "3:5" at index i adds day 5 mapped to solarTermNames[i]. The match is
			// on the unpadded number, so "03" would not match month 3.
			if (solarTermDays[i].split(":")[0].equals(month + "")) { 
				Log.e(logTag, "节气数量:" + solarTermDays.length + "节气第" + i + "个,本月第" + solarTermDays[i].split(":")[1] + "天");
				solarTermMap.put(Integer.parseInt(solarTermDays[i].split(":")[1]), SolarTerms.solarTermNames[i]);
			}
		}


		refreshGrid(direction);
	}
	
	/**
	 * Sends the month for which the server should return day flags. The reply goes to
	 * monthFlagCallback.
	 */
	private void requestMonthFlags(int year, int month) {
		serviceCode = "02_00_06_02_I01";
		serviceMethod = "getFlagByMonth";
		serviceParamMap = new HashMap<String, String>();
		serviceParamMap.put("cid", UserSession.getInstance().getCid());
		serviceParamMap.put("loginId", UserSession.getInstance().getUserName());
		serviceParamMap.put("sessionId", UserSession.getInstance().getSessionId());
		try {
			// Round-tripping through the format pads the month: year 2024 and month 3 give
			// "2024-3", which is sent as "2024-03". If parsing fails, the "month" key is left out
			// and the request is still sent.
			serviceParamMap.put("month", monthFormat.format(monthFormat.parse(year + "-" + month)));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		serviceParams = JSON.toJSONString(serviceParamMap);
		ServiceEngine.Request(activity, serviceCode, serviceMethod, serviceParams, monthFlagCallback);
	}
	
	/**
	 * Asks for the flags of one day, padded the same way ("2024-3-5" becomes "2024-03-05"). The
	 * reply goes to dayFlagCallback.
	 */
	final void requestDayFlag(int year, int month, int day) {
		serviceCode = "02_00_06_03_I01";
		serviceMethod = "getFlagByDay";
		serviceParamMap = new HashMap<String, String>();
		serviceParamMap.put("cid", UserSession.getInstance().getCid());
		serviceParamMap.put("loginId", UserSession.getInstance().getUserName());
		serviceParamMap.put("sessionId", UserSession.getInstance().getSessionId());
		try {
			serviceParamMap.put("day", dayFormat.format(dayFormat.parse(year + "-" + month + "-" + day)));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		serviceParams = JSON.toJSONString(serviceParamMap);
		ServiceEngine.Request(activity, serviceCode, serviceMethod, serviceParams, dayFlagCallback);
	}
	
	private void checkUpdate() {
		// Uses its own local map, so the shared request fields are left as they were.
		Map<String, String> serviceParaMap = new HashMap<String, String>();
		serviceParaMap.put("sessionId", UserSession.getInstance().getSessionId());
		serviceParaMap.put("loginId", UserSession.getInstance().getUserName());
		serviceParaMap.put("cid", UserSession.getInstance().getCid());
		serviceParaMap.put("password", UserSession.getInstance().getPassword());
		String servicePara = JSON.toJSONString(serviceParaMap);
		// the password stays out of the log
		Map<String, String> logParaMap = new HashMap<String, String>(serviceParaMap);
		logParaMap.remove("password");
		DebugLog.Log(logTag, "servicePara----->" + JSON.toJSONString(logParaMap));

		// The info-count reply is handled by a new InfoCountCallback that holds this activity.
		ServiceEngine.Request(activity, "02_00_06_I01", "getInfoCount", servicePara, new InfoCountCallback(this, activity));
	}

	/**
	 * Builds a fresh adapter from the current fields. Each redraw also sends a day-flag request
	 * for selectedDay and a month-flag request.
	 */
	private void refreshGrid(int direction) {
		
		// On an even clickCount, gridView becomes the visible grid; on an odd one, calendarGrid
		// does.
		calendarAdapter = new CalendarAdapter(year, month, day,activity,daysInMonth,firstWeekday);

		// the two grids take turns so one can slide out while the other slides in
		if (clickCount % 2 == 0) {
			gridView.setVisibility(View.VISIBLE);
			calendarGrid.setVisibility(View.INVISIBLE);
			// direction 1 loads the "next" slide animations and -1 the "pre" ones; 0 sets none.
			if (direction == 1) {
				calendarGrid.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_in_next));
				gridView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_out_next));
			} else if (direction == -1) {
				calendarGrid.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_in_pre));
				gridView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_out_pre));
			}
			// The selected day and the solar-term map are set on the adapter before it is
			// attached, so the first draw already shows them.
			calendarAdapter.setchoiceday(selectedDay);
			calendarAdapter.setSt_month(solarTermMap);
			gridView.setAdapter(calendarAdapter);		
			
			gridView.setOnItemClickListener(new DayGridItemClickListener(this));
			requestDayFlag(year, month, selectedDay);
			
		}else{
			gridView.setVisibility(View.INVISIBLE);
			calendarGrid.setVisibility(View.VISIBLE);
			if (direction == 1) {
				gridView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_in_next));
				calendarGrid.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_out_next));
			} else if (direction == -1) {
				gridView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_in_pre));
				calendarGrid.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.mcalendar_gridview_out_pre));
			}
			calendarAdapter.setchoiceday(selectedDay);
			calendarAdapter.setSt_month(solarTermMap);
			calendarGrid.setAdapter(calendarAdapter);	
			calendarGrid.setOnItemClickListener(new CalendarDayClickListener(this));
			requestDayFlag(year, month, selectedDay);
		}
		// Incrementing after the draw makes the next redraw use the other grid.
		clickCount++;
		requestMonthFlags(year, month);
	}



	/**
	 * Resets the screen to a starting date and redraws. It runs from onCreate and again from
	 * onNewIntent, so it must stay safe to repeat.
	 */
	private void initBadge() {
		datePrefs = activity.getSharedPreferences("lastUpdateDate", Context.MODE_PRIVATE);
		lastUpdateDate = datePrefs.getString("lastUpdateDate", "1900-01-01");
		
		// Both grids get touch listeners; the gesture detector is created before them so they can
		// use it.
		gestureDetector = new GestureDetector(this);
		gridView.setOnTouchListener(new CalendarTouchListener(this));
		calendarGrid.setOnTouchListener(new CalendarSwipeTouchListener(this));

		lunarCalendar = new CalendarUtil();
		chineseDate = new ChineseDate();
		solarTerms = new SolarTerms();

		today = new Date();
		// Date.getYear counts from 1900 and getMonth starts at 0. Both are converted here to a
		// full year and a 1-based month.
		year = 1900 + today.getYear();
		month = today.getMonth() + 1; 
		day = today.getDate();
		// Runs after today's values are set, so an intent date overrides them.
		readIntentDate();
		selectedDay = day;
		bindListeners();
		// drawMonth(0) below repeats these two requests through refreshGrid, so both are sent
		// twice on startup.
		requestMonthFlags(year, month);
		requestDayFlag(year, month, selectedDay);
		dateText.setOnClickListener(this);
		todayButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		listView.setOnItemClickListener(new DayDetailItemClickListener(this));
		updateDateText();
		drawMonth(0);
		
		findViewById(R.id.bv_back).setOnClickListener(new CloseActivityClickListener(EhousekeeperActivity.this));
	}
	
	/**
	 * Sends the calendar init request with the stored lastUpdateDate; calendarInitCallback handles
	 * the reply.
	 */
	private void bindListeners() {
		serviceCode = "02_00_06_05_I01";
		serviceMethod = "calendarInitData";		
		serviceParamMap = new HashMap<String, String>();
		serviceParamMap.put("cid", UserSession.getInstance().getCid());
		serviceParamMap.put("loginId", UserSession.getInstance().getUserName());
		serviceParamMap.put("sessionId", UserSession.getInstance().getSessionId());
		serviceParamMap.put("lastUpdateDate", lastUpdateDate);
		serviceParams = JSON.toJSONString(serviceParamMap);
		ServiceEngine.Request(activity, serviceCode, serviceMethod, serviceParams, calendarInitCallback);
	}

	private void readIntentDate() {
		// All three extras must be non-zero. A missing extra reads as 0, so a partial date is
		// ignored and today is kept.
		if (getIntent().getIntExtra("year", 0) != 0 && getIntent().getIntExtra("month", 0) != 0
				&& getIntent().getIntExtra("day", 0) != 0) {
			year = getIntent().getIntExtra("year", 0);
			month = getIntent().getIntExtra("month", 0);
			day = getIntent().getIntExtra("day", 0);
		}
	}

	
	/**
	 * Shows the date unpadded, e.g. "2024-3-5". The today button is hidden only when that date
	 * equals the today captured in initBadge.
	 */
	final void updateDateText() {
		dateText.setText(year + "-" + month + "-" + selectedDay); 															
		if (year == 1900+today.getYear() && month ==today.getMonth()+ 1 && selectedDay == today.getDate()) {
			todayButton.setVisibility(View.INVISIBLE);
		} else {
			todayButton.setVisibility(View.VISIBLE);
		}
	}
	
	final void openLauncher() {
        // Gets this app's own launch intent and hands it to ModuleLauncher.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ModuleLauncher.launchActivity(activity, intent);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_date:
			flag = true;
			// The picker takes a 0-based month, hence month - 1.
			new WheelDatePickerDialog(activity, new DatePickListener(this), year, month - 1, selectedDay).show();
			break;
		case R.id.iv_today:
			// Resets to the date captured in initBadge, which is not re-read from the clock.
			year = 1900+today.getYear();
			month = today.getMonth() + 1;
			day = today.getDate();
			selectedDay = day;
			updateDateText();
			requestMonthFlags(year, month);
			drawMonth(0);
			requestDayFlag(year, month, selectedDay);
			break;
		case R.id.iv_add:
			// Mode 0 opens the popup as an empty new-memo form for the selected date, with no memo
			// item.
			memoPopup = new MemoPopupWindow(activity, null, year, month, selectedDay,0);
			Rect frame = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			// The top of the visible frame is the status bar height, so the popup opens just below
			// the status bar.
			int statusBarHeight = frame.top;
			memoPopup.showAtLocation((View) activity.findViewById(R.id.calendar_grid_container), Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, statusBarHeight);
			break;
		default:
			break;
		}

	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContainerView("E贴心好管家", R.layout.activity_ehousekeeper);
		// Views must be injected here, before initBadge, because initBadge uses them.
		ViewUtils.inject(activity);
		checkUpdate();
		initBadge();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;

	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}
	
	/**
	 * A horizontal move of more than 120 pixels changes the month. Right to left goes forward,
	 * left to right goes back, and the range is kept between January 1901 and December 2049.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		if (e1.getX() - e2.getX() > 120) {

			if (month == 12 && year == 2049) {
				messageDialog = new MessageDialog(activity, 1, "确定", null,
						null, null, "错误日期", "跳转日期范围(1901/1/1-2049/12/31)");
				messageDialog.show();
			} else {
				// December rolls over to January of the next year, e.g. 2023-12 becomes 2024-1.
				if (month + 1 > 12) {
					year++;
					month = 1;
				} else {
					month++;
				}
				drawMonth(1);
				updateDateText();
				Log.e(logTag, "onFling" + year + "--" + month + "--" + day);
			}
		} else if (e1.getX() - e2.getX() < -120) {
			// At January 1901, the lower bound, only the error dialog is shown.
			if (year == 1901 && month == 1) {
				messageDialog = new MessageDialog(activity, 1, "确定", null,
						null, null, "错误日期", "跳转日期范围(1901/1/1-2049/12/31)");
				messageDialog.show();

			} else {
				if (month == 1) {
					month = 12;
					year = year - 1;
				} else {
					month = month - 1;
				}
				Log.e(logTag, "onFling" + year + "--" + month + "--" + day);
				drawMonth(-1);
				updateDateText();

			}

		}
		// Returns false whether or not the month changed.
		return false;

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent comes first so readIntentDate in initBadge sees the new extras.
		setIntent(intent);
		LogUtils.e("onNewIntent");
		initBadge();

	}
}
