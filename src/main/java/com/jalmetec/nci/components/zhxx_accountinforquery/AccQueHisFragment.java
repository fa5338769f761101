/*
 * Requests one account's history for a policy and date range and holds what the reply yields.
 * onCreateView inflates the base layout and calls init to find the card container. It then sends
 * the request with the five constructor values plus the session fields. AccQueHisCallback parses
 * the reply into one of the three lists chosen by accType, and adds the cards through
 * addContentLineGone.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists one account's history over a date range. AccQueHisCallback appends one card per history
 * item into pageContentLayout.
 */
@SuppressLint("ValidFragment")
public class AccQueHisFragment extends BaseFragment {
	private LinearLayout pageContentLayout;
	private String contNo;
	private String startDate;
	private String endDate;
	private View rootView;
	/**
	 * Read by AccQueHisCallback to choose which list to parse: a1, a2 or a3.
	 */
	String accType;
	/**
	 * Only the list that matches accType is filled; the other two stay null.
	 */
	List<AccountBalanceItem> balanceList;
	List<AccountFeeItem> feeList;
	List<AccountInterestItem> interestList;
	/**
	 * Sent together with accType; both come from AccQueFragment's accountInfo.
	 */
	private String insuAccNo;

	/**
	 * @param contNo
	 *            保单号
	 * @param startDate
	 *            起始日期
	 * @param endDate
	 *            结束日期
	 * @param accType
	 *            账户类型
	 * @param insuAccNo
	 *            保险账号
	 */
	public AccQueHisFragment(String contNo, String startDate, String endDate,
							 String accType, String insuAccNo) {
		super();
		this.contNo = contNo;
		this.startDate = startDate;
		this.endDate = endDate;
		this.accType = accType;
		this.insuAccNo = insuAccNo;
	}

	/**
	 * Uses the same session fields as the summary request, plus account type, account number and
	 * the date range. These are sent as given, with no further check here.
	 */
	private void requestAccountHisInfo() {
		Map<String, String> map = new HashMap<String, String>();
		String sessionId = UserSession.getInstance().getSessionId();
		String phone = UserSession.getInstance().getUserName();
		String cidUser = UserSession.getInstance().getCid();
		map.put("sessionId", sessionId);
		map.put("loginId", phone);
		map.put("cid", cidUser);
		map.put("contNo", contNo);
		map.put("accType", accType);
		map.put("insuAccNo", insuAccNo);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		String servicePara = JSON.toJSONString(map);
		// the session id is kept out of the log
		Map<String, String> logMap = new HashMap<String, String>(map);
		logMap.remove("sessionId");
		DebugLog.Log("AccQueHisFragment", "servicePara----->"
				+ JSON.toJSONString(logMap));
		// The callback takes this fragment so it can append cards and pop the back stack from its
		// dialogs.
		ServiceEngine.Request(hostActivity, "02_00_01_02_04_I01",
				"accountHisInfoQuery", servicePara, new AccQueHisCallback(this, hostActivity));
	}

	/**
	 * Same layout as in AccQueFragment, but it appends to pageContentLayout, so init must have run
	 * first.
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
		// isLine is a View visibility constant; INVISIBLE hides the line but keeps its height.
		view_line.setVisibility(isLine);
		// An empty title removes the title row with GONE rather than leaving an empty header.
		if (title.equals("")) {
			t_content_title.setVisibility(View.INVISIBLE);
			ll_content_title.setVisibility(View.GONE);
		} else {
			t_content_title.setText(title);
		}
		LinearLayout llContent = (LinearLayout) content
				.findViewById(R.id.ll_content);
		for (int j = 0; j < contents.length; j++) {
			final String key = contents[j][0];
			final String k = contents[j][1];
			String value = c_data.get(k);
			KeyValueView v = new KeyValueView(hostActivity);
			v.setValue(key, value);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Same spacing as the summary page: a 50 px left indent and a 20 px gap below each
			// row.
			params.setMargins(50, 0, 0, 20);
			v.setLayoutParams(params);
			llContent.addView(v);

		}
		pageContentLayout.addView(content);
	}

	@Override
	protected void init(View v, String msg) {
		super.init(v, msg);
		// rootView must already be inflated, which onCreateView does before calling init.
		pageContentLayout = (LinearLayout) rootView.findViewById(R.id.ll_base);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.base, null);
		// init must run before the request so pageContentLayout is set by the time the callback
		// appends rows.
		init(rootView, "账户历史详情");
		requestAccountHisInfo();
		return rootView;
	}

}
