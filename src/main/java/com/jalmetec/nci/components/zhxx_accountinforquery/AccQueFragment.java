/*
 * Shows one policy's account summary and a date-range form for its history. onCreateView inflates
 * the base layout and sends the account-info request, but does not call init itself.
 * AccQueInfoCallback fills accountInfo from the reply and then calls init, which builds the
 * summary card, a grey spacer and the date form. The query button passes startDate, endDate and
 * accountInfo's accType and insuAccNo to AccQueHistoryClickListener, which opens the history
 * fragment.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.DatePickerClickListener;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class AccQueFragment extends BaseFragment {

	/**
	 * Both dates are formatted once, when the class loads, so todayDate keeps the load day even if
	 * the app is still running the next day.
	 */
	public static final String defaultStartDate = new SimpleDateFormat(
			"yyyy-MM-dd").format(oneYearAgo()).toString();
	public static final String todayDate = new SimpleDateFormat("yyyy-MM-dd")
			.format(new Date()).toString();
	TextView startDateView, endDateView;
	/**
	 * These prefill the date views; AccQueHistoryClickListener overwrites both from the views'
	 * text on each query.
	 */
	String startDate = defaultStartDate, endDate = todayDate;
	/**
	 * Null until AccQueInfoCallback gets a ResultCode of 0. Both init and the query button read
	 * it, so neither may run before that reply.
	 */
	HashMap<String, String> accountInfo;
	private LinearLayout pageContentLayout;
	View rootView;
	/**
	 * Sent as contNo in the request and passed on to the history fragment.
	 */
	String policyNo;

	public AccQueFragment(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * Moves back one calendar year from now; Calendar.add keeps the month and day where that day
	 * exists in the earlier year.
	 */
	private static Date oneYearAgo() {
		Calendar now = Calendar.getInstance();
		now.add(Calendar.YEAR, -1);
		return now.getTime();
	}

	/**
	 * Puts the session fields and contNo into one JSON string. The reply goes to
	 * AccQueInfoCallback, which fills accountInfo and then calls init.
	 */
	private void requestAccountInfo() {
		HashMap<String, String> map = new HashMap<String, String>();
		String sessionId = UserSession.getInstance().getSessionId();
		String phone = UserSession.getInstance().getUserName();
		String cidUser = UserSession.getInstance().getCid();
		map.put("sessionId", sessionId);
		map.put("loginId", phone);
		map.put("cid", cidUser);
		map.put("contNo", policyNo);
		String servicePara = JSON.toJSONString(map);
		// the session id is kept out of the log
		HashMap<String, String> logMap = new HashMap<String, String>(map);
		logMap.remove("sessionId");
		DebugLog.Log("AccQueFragment", "servicePara----->"
				+ JSON.toJSONString(logMap));
		// The callback is given this fragment so it can store accountInfo and build the page once
		// the reply arrives.
		ServiceEngine.Request(hostActivity, "02_00_01_02_01_I01",
				"accountInfoQuery", servicePara, new AccQueInfoCallback(this, hostActivity));
	}

	/**
	 * Appends one card to pageContentLayout per call. Each contents row is {label, key in c_data}; a
	 * key absent from c_data shows a null value. title must not be null.
	 */
	public void addContentLineGone(String title, String[][] contents,
			Map<String, String> c_data, int isLine) {
		LinearLayout content = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
				R.layout.item_content_line, null);
		content.setPadding(0, 20, 0, 0);
		TextView t_content_title = (TextView) content
				.findViewById(R.id.content_title);
		LinearLayout ll_content_title = (LinearLayout) content
				.findViewById(R.id.ll_content_title);
		TextView view_line = (TextView) content.findViewById(R.id.view_line);
		// isLine goes straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
		// Callers here pass INVISIBLE, which hides the line but keeps its space.
		view_line.setVisibility(isLine);
		// An empty title hides the whole title row with GONE, so the card reserves no room for it.
		if (title.equals("")) {
			t_content_title.setVisibility(View.INVISIBLE);
			ll_content_title.setVisibility(View.GONE);
		} else {
			t_content_title.setText(title);
		}
		LinearLayout llContent = (LinearLayout) content
				.findViewById(R.id.ll_content);
		for (int j = 0; j < contents.length; j++) {
			String key = contents[j][0];
			String k = contents[j][1];
			String value = c_data.get(k);
			KeyValueView v = new KeyValueView(hostActivity);
			v.setValue(key, value);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Each row is indented 50 px on the left and has a 20 px gap below it.
			params.setMargins(50, 0, 0, 20);
			v.setLayoutParams(params);
			llContent.addView(v);
		}
		pageContentLayout.addView(content);
	}

	/**
	 * Called by AccQueInfoCallback once accountInfo is set. pageContentLayout is looked up first
	 * because every card below is appended to it.
	 */
	@Override
	protected void init(View v, String msg) {
		super.init(v, msg);
		pageContentLayout = (LinearLayout) rootView.findViewById(R.id.ll_base);

		// Five summary rows are read from accountInfo by key. accType and insuAccNo are also
		// stored there but are not shown; only the query button uses them.
		addContentLineGone(
				"账户信息",
				new String[][] { { "账户名称", "accName" },
						{ "账户建立时间", "accFoundDate" }, { "保单号", "contNo" },
						{ "账户价值总额", "valueTotal" }, { "结算日期", "balaDate" } },
				accountInfo, View.INVISIBLE);

		// A grey strip, 20 px high, separates the summary card from the history form.
		ImageView view = new ImageView(hostActivity);
		view.setBackgroundColor(Color.parseColor("#e9ecf1"));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 20);
		view.setLayoutParams(params);
		pageContentLayout.addView(view);

		LinearLayout view_history = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.item_policy_info, null);
		TextView t_history = (TextView)view_history.findViewById(R.id.tv_policyno);
		t_history.setText("账户历史信息查询");
		startDateView = (TextView)view_history.findViewById(R.id.tv_sdate);
		endDateView = (TextView)view_history.findViewById(R.id.tv_edate);
		startDateView.setText(startDate);
		endDateView.setText(endDate);
		// Each date view gets its own DatePickerClickListener. The chosen date is read back from
		// the view's text when the query button is pressed.
		startDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
		endDateView.setOnClickListener(new DatePickerClickListener(hostActivity));
		Button btn_query = (Button) view_history.findViewById(R.id.btn_query);
		btn_query.setOnClickListener(new AccQueHistoryClickListener(this));
		pageContentLayout.addView(view_history);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// rootView is kept in a field so init can find ll_base later, when the reply arrives.
		rootView = inflater.inflate(R.layout.base, null);
		// The request goes out on every onCreateView. Returning from the history screen through
		// the back stack therefore queries the account again.
		requestAccountInfo();
		return rootView;
	}
}
