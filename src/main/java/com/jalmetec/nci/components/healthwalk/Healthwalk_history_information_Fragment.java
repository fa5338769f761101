/*
 * Shows the user's daily or monthly walking history as a scrollable step bar chart with a
 * goal-progress view beside it. onCreateView records today's year, month and day, the number of
 * days in the month and the screen size, binds the two tab arrows, then calls loadHistory("0").
 * loadHistory sends the session credentials to the getVigorousWalkHistory service with a
 * HistoryCallback that carries the history type. handleHistoryResponse turns the returned list
 * into WalkRecord objects, works out the page count and the record for today, builds both charts
 * into the chart area, and then starts ScrollRunnable and ScrollPositionWatcher. The date fields,
 * maxDaysInMonth and the screen size must already be set by onCreateView when the response is
 * handled, because the matching, goal scaling and chart sizing all read them.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 健步走日/月历史信息
 * 
 */
public class Healthwalk_history_information_Fragment extends BaseFragment {
	private View rootView;
	private String userId;
	private String goalNum;
	private String goalType;
	private String resultCode;
	private String resultMsg;
	private RelativeLayout prevArrowLayout;
	private RelativeLayout nextArrowLayout;
	private WalkBarChartView stepChart;
	private String day;
	private Button topButton;
	/**
	 * Set to true when the view is created and to false in onDestroyView, so other code holding
	 * this fragment can tell whether the view still exists.
	 */
	boolean viewActive = true;
	GoalProgressView distanceChart;
	/**
	 * Today's date as zero-padded strings under the keys year_pass, month_pass and day_pass; used
	 * to find today's record and passed to both charts.
	 */
	private HashMap<String, String> datePass;
	private SharedPreferences prefs;
	private String year;
	private String month;
	/**
	 * Length of the current month, used to scale the daily goal into a monthly goal when the
	 * history type is "1".
	 */
	private int maxDaysInMonth;
	/**
	 * Width of the bar chart in whole screen widths; the horizontal scroll view needs it to have
	 * room to scroll.
	 */
	private int pageCount;
	/**
	 * Index in walkRecords of the entry treated as today; it is not reset between responses.
	 */
	int selectedIndex;
	int barWidth;
	TextView prevLabel;
	TextView nextLabel;
	ImageView prevIcon;
	ImageView nextIcon;
	ArrayList<WalkRecord> walkRecords;
	HorizontalScrollView chartScroll;
	private int screenWidth;
	private int screenHeight;

	/**
	 * The host's shared top-bar button is restyled and made visible in onCreateView.
	 */
	public Healthwalk_history_information_Fragment(Button topButton) {
		this.topButton = topButton;
	}

	/**
	 * Sends cid, sessionId and loginId from UserSession along with historyType. The type is also
	 * given to HistoryCallback so the response keeps the type it was requested with.
	 */
	void loadHistory(String historyType) {
		Map<String, Object> sendmap = new HashMap<String, Object>();
		sendmap.put("cid", UserSession.getInstance().getCid());
		sendmap.put("sessionId", UserSession.getInstance().getSessionId());
		sendmap.put("loginId", UserSession.getInstance().getUserName());
		sendmap.put("historyType", historyType);
		String content = JSON.toJSONString(sendmap);

		String serviceName = "getVigorousWalkHistory";
		ServiceEngine.Request(hostActivity, "", serviceName, content, new HistoryCallback(this, hostActivity, historyType));
	}

	/**
	 * Parses one history response. Only a ResultCode of exactly "0" builds the charts; any other
	 * code, including a missing one, shows ResultMsg in a toast.
	 */
	final void handleHistoryResponse(String receivedStr, String historyType) {
		JSONObject response = JSON.parseObject(receivedStr);
		resultCode = response.getString("ResultCode");
		resultMsg = response.getString("ResultMsg");
		if (resultCode != null && !"".equals(resultCode) && resultCode.equals("0")) {
			JSONObject userGoal = response.getJSONObject("userGoal");
			goalNum = userGoal.getString("goalNum");// 目标数量
			System.out.println("goalNum:" + goalNum);
			goalType = userGoal.getString("goalType");
			userId = userGoal.getString("userId");
			JSONArray walkHistoryList = response.getJSONArray("walkHistoryList");// 日历史列表记录
			// Each successful response replaces the previous record list.
			walkRecords = new ArrayList<WalkRecord>();
			for (int i = 0; i < walkHistoryList.size(); i++) {
				JSONObject jsonObj = (JSONObject) walkHistoryList.get(i);
				WalkRecord wrk = new WalkRecord();
				String walktDate = jsonObj.getString("walkDate");// 日期(time)
				System.out.println("walktDate:" + walktDate);
				String distance = jsonObj.getString("distance");// 当天行走距离
				System.out.println("distance:" + distance);
				String calorie = jsonObj.getString("calorie");// 当日消耗的卡路里
				System.out.println("calorie:" + calorie);
				String walkStep = jsonObj.getString("walkStep");
				System.out.println("distance:" + walkStep);
				wrk.setWalktDate(walktDate);
				wrk.setDistance(distance);
				wrk.setCalorie(calorie);
				wrk.setWalkStep(walkStep);
				walkRecords.add(wrk);
			}
			// With more than 28 records, pages = size/28 (30 gives 1, 60 gives 2). Otherwise pages
			// = size/12, with a minimum of 1 (28 gives 2, 12 gives 1, 5 gives 1, 0 gives 1).
			int listSize = walkRecords.size();
			if (walkRecords.size() > 28) {
				pageCount = listSize / 28;
				System.out.println("w日:" + pageCount + ";list.size:" + walkRecords.size());
			} else {
				pageCount = Math.max(1, listSize / 12);
				System.out.println("w月:" + pageCount + ";list.size:" + walkRecords.size());
			}

			// 本地未保存目标时使用默认目标
			prefs = hostActivity.getSharedPreferences("Modifytarget", Context.MODE_PRIVATE);
			// Only whether a goal has been saved locally matters here. If none is saved, the
			// server's goal is replaced by 10000 with type "1".
			String goalNum_pass = prefs.getString("goalNum", null);
			prefs.getString("goalType", null);
			if (goalNum_pass == null) {
				goalNum = "10000";
				goalType = "1";
			}
			// 查找当天记录的位置
			for (int i = 0; i < walkRecords.size(); i++) {
				// Start of the last two characters of walkDate, compared with the day (long dates)
				// or the month (short dates).
				int compareToValue = walkRecords.get(i).getWalktDate().length() - 2;
				// A date such as 20240315 is treated as a day entry: month "03" from
				// substring(4,6), day "15" from the tail. If the month differs, the index jumps to
				// the last record. Shorter dates are month entries that are matched on their last
				// two characters. Because later records overwrite the index, the last match in the
				// list wins.
				if (walkRecords.get(i).getWalktDate().length() > 6) {
					System.out.println("大于6的长度：" + walkRecords.get(i).getWalktDate().length());
					if (datePass.get("month_pass").equals(walkRecords.get(i).getWalktDate().substring(4, 6))
							) {
						if(datePass.get("day_pass").equals(walkRecords.get(i).getWalktDate().substring(compareToValue))) {
						   System.out.println("数字：" + walkRecords.get(i).getWalktDate().substring(4, 6));
						   selectedIndex = i;
						}
					} else {
						selectedIndex = walkRecords.size() - 1;
					}
				} else {
					System.out.println("小于6的长度：" + walkRecords.get(i).getWalktDate().length());
					if (datePass.get("month_pass").equals(walkRecords.get(i).getWalktDate().substring(compareToValue))) {
						selectedIndex = i;
					}
				}
			}
			// For history type "1" the daily goal becomes a monthly one. For example, 10000 in a
			// 31-day month gives the string "310000.0".
			if (historyType.equals("1")) {
				int ml = maxDaysInMonth;
				double mgn = Double.parseDouble(goalNum);
				goalNum = mgn * ml + "";
			}

			// The bar chart is pageCount screen widths wide, so it scrolls inside chartScroll,
			// while the progress view fills the area.
			stepChart = new WalkBarChartView(hostActivity, goalNum,
					goalType, screenWidth, screenHeight, pageCount
							* screenWidth, datePass, selectedIndex);
			distanceChart = new GoalProgressView(hostActivity, goalNum,
					goalType, screenWidth, screenHeight, datePass,
					selectedIndex);
			RelativeLayout mainView = (RelativeLayout) rootView
					.findViewById(R.id.history_chart_area);
			
			chartScroll = new HorizontalScrollView(hostActivity);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			
			chartScroll.setLayoutParams(params);
			chartScroll.setHorizontalScrollBarEnabled(false);
			stepChart.setLayoutParams(params);
			distanceChart.setLayoutParams(params);

			// The progress view is added first, so the scroll view holding the bar chart lies
			// above it in the RelativeLayout. Every successful response adds a new pair of views.
			mainView.addView(distanceChart); 
			chartScroll.addView(stepChart);
			mainView.addView(chartScroll);
			distanceChart.updateThisData(walkRecords, 0);
			stepChart.updateThisData(walkRecords);
			// Integer arithmetic, evaluated left to right. With one page, a 720-pixel screen and
			// 30 records: 3*1*720*2 = 4320, /3 = 1440, /31 = 46. The +1 keeps the divisor at least
			// 1 even when the list is empty.
			barWidth = 3 * pageCount * screenWidth * 2 / 3
					/ (walkRecords.size() + 1);
			// post defers ScrollRunnable until the scroll view has been queued on the UI thread.
			// The watcher runs on its own thread and reads this fragment's state.
			chartScroll.post(new ScrollRunnable(this));
			new Thread(new ScrollPositionWatcher(this)).start();

		} else {
			Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Must run after findViews, because both arrow layouts are looked up there.
	 */
	private void bindClickListeners() {
		prevArrowLayout.setOnClickListener(new HistoryFirstTabClickListener(
				this));
		nextArrowLayout.setOnClickListener(new HistorySecondTabClickListener(
				this));
	}

	private void findViews() {
		prevArrowLayout = (RelativeLayout) rootView.findViewById(R.id.history_goto_first_tab);
		nextArrowLayout = (RelativeLayout) rootView.findViewById(R.id.history_goto_second_tab);
		prevLabel = (TextView) rootView.findViewById(R.id.history_prev_tab_text);
		nextLabel = (TextView) rootView.findViewById(R.id.history_next_tab_text);
		prevIcon = (ImageView) rootView.findViewById(R.id.history_prev_tab_arrow);
		nextIcon = (ImageView) rootView.findViewById(R.id.history_next_tab_arrow);
	}

	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.healthmanage_howtorun_historyactivity, null);
		viewActive = true;
		// The yyyy-MM-dd format gives zero-padded month and day strings. These are the
		// two-character forms the record matching compares against.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String date = formatter.format(curDate);
		System.out.println("date:" + date);
		String[] arr = date.split("-");
		year = arr[0];
		month = arr[1];
		day = arr[2];
		datePass = new HashMap<String, String>();
		datePass.put("year_pass", year);
		datePass.put("month_pass", month);
		datePass.put("day_pass", day);
		System.out.println("year_pass:" + year);
		System.out.println("month_pass:" + month);
		System.out.println("day_pass:" + day);
		int intmonth = Integer.parseInt(month);
		System.out.println("interger.parse(Month_pass):" + intmonth);
		// 获取该月份的天数
		Calendar calendar = Calendar.getInstance();
		// clear removes the current day and time so that only the year and month are set; Calendar
		// months start at 0, hence the -1. For February 2024, getActualMaximum returns 29.
		calendar.clear();
		calendar.set(Calendar.YEAR, Integer.parseInt(year));
		calendar.set(Calendar.MONTH, (Integer.parseInt(month) - 1));
		maxDaysInMonth = calendar.getActualMaximum(Calendar.DATE);
		System.out.println("本月份的天数:" + maxDaysInMonth); 
		
		topBar.backButton.setOnClickListener(new HistoryBackClickListener(this));
		topButton.setBackgroundDrawable(new BitmapDrawable(hostActivity
				.getResources(), BitmapCache.getSoftBitmap(hostActivity,
				R.drawable.healthmanage_upload_history_btn).get()));
		topButton.setWidth(96);
		topButton.setHeight(30);
		topButton.setVisibility(View.VISIBLE);
		// The screen size must be known before any history response arrives, because chart widths
		// and barWidth are derived from it.
		screenWidth = hostActivity.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = hostActivity.getWindowManager().getDefaultDisplay().getHeight();
		System.out.println("屏幕的宽度screenWidth："+screenWidth+";屏幕的高度screenHeight："+screenHeight);
		// findViews has to come before bindClickListeners, and both come before the first request.
		findViews();
		bindClickListeners();

		loadHistory("0");
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so that work still running after the view is gone can see that the view no
		// longer exists.
		viewActive = false;
	}
}
