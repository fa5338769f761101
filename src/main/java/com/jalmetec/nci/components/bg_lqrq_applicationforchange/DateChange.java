/*
 * Fragment that asks the server for a contract's receive-date entries and lets the user pick a new
 * date for each one. onCreateView inflates an empty scaffold and starts the query.
 * DateChangeQueryCallback passes the decoded reply to handleQueryResult, which copies each
 * ReceiveDateList item into receiveDates and only then calls init to build the page. init lays out
 * one info block and one date button per entry and seeds each entry's afterDate with today's date;
 * DatePickerDateSetListener later overwrites it. The year, month and day fields are shared with
 * the picker listeners. The next button hands contractNo and receiveDates to DateChangeSubmit.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class DateChange extends BaseFragment {
	private View rootView;
	/**
	 * One map per policy entry, keyed by dutyName, getDutyName, getStartDate and polNo, with
	 * afterDate added by init. It stays null until a reply with ResultCode "0" arrives.
	 */
	ArrayList<Map<String,String>> receiveDates;
	private LinearLayout scaffoldContent;
	private Button prevButton;
	private Button nextButton;
	/**
	 * The date the next picker opens on. month is zero-based (0 is January), as in Calendar.MONTH
	 * and DatePickerDialog, so any display code adds one.
	 */
	int year;
	int month;
	int day;
	/**
	 * Text of the most recently built date button; after init it holds the last entry's seeded
	 * date.
	 */
	private String selectedDate;
	
	/**
	 * Sent as contNo in the query and passed on to DateChangeSubmit.
	 */
	String contractNo;
	@SuppressLint("ValidFragment")
	public DateChange(String contractNo){
		this.contractNo = contractNo;
	}

	/**
	 * Read back by the dismiss listeners to close the dialog they belong to; each new dialog
	 * replaces the reference.
	 */
	protected MessageDialog dialog;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// The page starts empty and is filled only once the query reply arrives, so this returns
		// before any rows exist.
		rootView = inflater.inflate(R.layout.fragment_scaffold_content, null);
		requestReceiveDates();
		return rootView;
	}
	/**
	 * Only ResultCode "0" builds the page. Any other code except "99" shows ResultMsg in a dialog
	 * whose button closes it and pops the back stack. When parsing gives null, nothing happens.
	 */
	void handleQueryResult(String result){
		JSONObject json = JSON.parseObject(result);
		if(json != null){
			String resultCode = json.getString("ResultCode");
			String ResultMsg = json.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				JSONArray dates = (JSONArray) json.get("ReceiveDateList");
				// A fresh list is made on each successful reply, so old entries are replaced
				// rather than kept.
				receiveDates = new ArrayList<Map<String,String>>();
				for(int i = 0; i < dates.size(); i ++){
					Map<String,String> data = new HashMap<String, String>();
					data.put("dutyName", ((JSONObject)dates.get(i)).getString("dutyName"));
					data.put("getDutyName", ((JSONObject)dates.get(i)).getString("getDutyName"));
					data.put("getStartDate", ((JSONObject)dates.get(i)).getString("getStartDate"));
					data.put("polNo", ((JSONObject)dates.get(i)).getString("polNo"));
					receiveDates.add(data);
				}
				// init is called only here, after receiveDates is filled, because it iterates over
				// that list.
				init(rootView,"领取日期变更");
			} else if ("99".equals(resultCode)) {
				// no dialog for result code 99
			} else {
				dialog = new MessageDialog(hostActivity, 1, "确定", null, new DateChangeDismissListener(this), null, "提示", ResultMsg);
				dialog.show();

			}
		}
	}
	/**
	 * Builds the query from the session's login id, cid and session id plus contractNo, then sends
	 * it. The reply reaches handleQueryResult through DateChangeQueryCallback.
	 */
	private void requestReceiveDates() {
		Map<String, Object> param = new HashMap<String, Object>();
	
		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String password = UserSession.getInstance().getPassword();
		param.put("loginId", userName);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		param.put("contNo", contractNo); 
		String p = JSON.toJSONString(param);
		// the session id is left out of the log
		Map<String, Object> logParam = new HashMap<String, Object>(param);
		logParam.remove("sessionId");
		DebugLog.Log("DateChange", "param----初始化-->" + JSON.toJSONString(logParam));
		ServiceEngine.Request(hostActivity, "02_00_03_18_01_I01",
				"receiveDateChangeQuery", p, new DateChangeQueryCallback(this, hostActivity));
	}
	/**
	 * Must run after init has created both buttons.
	 */
	private void bindButtonListeners() {
		prevButton.setOnClickListener(new DateChangeBackListener(this));
		nextButton.setOnClickListener(new DateChangeNextListener(this));
	}

	/**
	 * Resets year, month and day to today, so each entry built afterwards starts on today's date.
	 */
	private void initCurrentDate()
	{
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 添加类型,修改日期标题隐藏;
	 */
	public void addContentLineGone(String title, String[][] contentLines, Map<String, String> data, int vis) {
		// Appends to scaffoldContent, so init must assign it first. An empty title hides the title
		// text and the title_gone row. Each contentLines entry is {label, key}, and the value is
		// read from data by that key.
		LinearLayout contentBlock = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.ad_block, null);
		contentBlock.setPadding(0,20,0,0);

		TextView titleTextView = (TextView) contentBlock.findViewById(R.id.block_title);
		LinearLayout titleGoneRow = (LinearLayout) contentBlock.findViewById(R.id.title_gone);
		TextView titleLineView = (TextView) contentBlock.findViewById(R.id.title_line);
		titleLineView.setVisibility(vis);
		if (title.equals("")) {
			titleTextView.setVisibility(View.INVISIBLE);
			titleGoneRow.setVisibility(View.GONE);
		} else {
			titleTextView.setText(title);
		}

		LinearLayout contentLayout = (LinearLayout) contentBlock.findViewById(R.id.block_content);
		// Each row gets a left margin of 50 pixels and a bottom margin of 20 pixels inside the
		// block.
		for (int i=0; i<contentLines.length; i++) {
			KeyValueView contentLine = new KeyValueView(hostActivity);
			contentLine.setValue(contentLines[i][0], data.get(contentLines[i][1]));
			 LinearLayout.LayoutParams layoutParams = 
		              new LinearLayout.LayoutParams(
		                      LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		          layoutParams.setMargins(50, 0, 0, 20);
			contentLine.setLayoutParams(layoutParams);
			contentLayout.addView(contentLine);

		}

		scaffoldContent.addView(contentBlock);
	}

	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);

		// Reads the field rootView rather than the parameter; handleQueryResult passes the field,
		// so both are the same view.
		scaffoldContent = (LinearLayout) this.rootView.findViewById(R.id.scaffold_content);
		initCurrentDate();
		// Each row is {label, key into the entry map}; the keys match those copied in
		// handleQueryResult.
		String[][] contentLines = {
				{"给付责任名称", "getDutyName"},
				{"责任名称", "dutyName"},
				{"原领取日期", "getStartDate"}
		};
		for(int i =0;i < receiveDates.size();i++){
			// Only the first block carries the section title; later blocks pass an empty title,
			// which hides their title row.
			if(i == 0){
			addContentLineGone("可选责任", contentLines, receiveDates.get(i),View.GONE);
			}else{
				addContentLineGone("", contentLines, receiveDates.get(i),View.GONE);
			}
			View dateLayout = LayoutInflater.from(hostActivity).inflate(R.layout.receivedate_change, null);
			LinearLayout.LayoutParams layoutParams = 
		              new LinearLayout.LayoutParams(
		                      LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		          layoutParams.setMargins(50, 0, 0, 20);
			dateLayout.setLayoutParams(layoutParams);
			TextView dateTextView = (TextView) dateLayout.findViewById(R.id.date_textview);
			final Button dateButton = (Button) dateLayout.findViewById(R.id.date_button);
			// Formats as year-MM-DD with zero padding. Because month is zero-based, month 2 and
			// day 5 give 03 and 05, while month 11 gives 12 with no padding.
			dateButton.setText(new StringBuilder().append(year)
					.append("-")
					.append(((month+1) < 10)?("0"+(month+1)):(month+1))
					.append("-")
					.append((day < 10)?("0"+day):day));
			selectedDate = dateButton.getText().toString().trim();
			// Seeds afterDate so that an entry the user never touches still submits today's date.
			receiveDates.get(i).put("afterDate", selectedDate);
			
			dateTextView.setText("领取日期变更:");
			scaffoldContent.addView(dateLayout);
			// Each listener keeps its own index, so a picked date is written back to the matching
			// entry.
			dateButton.setOnClickListener(new DatePickerOpenListener(this, dateButton, i));
		}


		// The button row is added after all entry blocks, so it appears last.
		LinearLayout btnLayout = new LinearLayout(hostActivity);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		btnLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(10, 20, 10, 10);
		btnLayout.setLayoutParams(lp);

		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.btn_bg_selector);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		lp1.setMargins(10, 0, 20, 0);
		prevButton.setLayoutParams(lp1);
		btnLayout.addView(prevButton);

		nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.btn_bg_selector);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		lp3.setMargins(20, 0, 10, 0);
		nextButton.setLayoutParams(lp3);
		btnLayout.addView(nextButton);

		scaffoldContent.addView(btnLayout);

		
		// Bound last because the buttons exist only once the row above has been built.
		bindButtonListeners();
	}
	

	
}
