/*
 * Confirmation page that lists each entry's duty names and its original and new receive dates,
 * shows a notice, and sends the chosen dates to the server. It gets contractNo and the
 * receiveDates list from DateChange and builds its view at once in onCreateView. submitChange
 * builds and sends the request, and DateChangeSubmitCallback brings the reply to
 * handleSubmitResult. Both the success dialog and the server-failure dialog finish the host
 * activity, while the back button pops to DateChange.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class DateChangeSubmit extends BaseFragment {
	Button submitButton;
	/**
	 * The same list object that DateChange edited; each map must hold polNo and afterDate for
	 * submitChange.
	 */
	private ArrayList<Map<String, String>> receiveDates;
	/**
	 * Read back by the dialog button listeners and by DateChangeSubmitCallback's listener to close
	 * the current dialog.
	 */
	protected MessageDialog dialog;

	private View rootView;
	private LinearLayout scaffoldContent;
	private Button prevButton;
	private String contractNo;

	@SuppressLint("ValidFragment")
	public DateChangeSubmit(String contractNo,
			ArrayList<Map<String, String>> receiveDates) {
		this.receiveDates = receiveDates;
		this.contractNo = contractNo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_scaffold_content, null);
		// Unlike DateChange, the page is built immediately because all its data arrived through
		// the constructor.
		init(rootView, "领取日期变更");
		return rootView;
	}

	/**
	 * Code "0" shows a success message. Other codes except "99" show ResultMsg under a failure
	 * title. Both dialogs' buttons close the dialog and finish the host activity. When parsing
	 * gives null, nothing happens.
	 */
	void handleSubmitResult(String result) {
		JSONObject json = JSON.parseObject(result);
		if (json != null) {
			String resultCode = json.getString("ResultCode");
			String ResultMsg = json.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new SubmitSuccessListener(this), null, "提示", "变更成功");
				dialog.show();
			} else if ("99".equals(resultCode)) {
				// no dialog for result code 99
			} else {
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new SubmitFailureListener(this), null, "请求失败",
						ResultMsg);
				dialog.show();
			}
		}
	}

	/**
	 * Sends one item per entry, each holding contractNo, the entry's polNo and its afterDate. The
	 * new date goes out under the key getStartDate, the same key that held the original date in
	 * the query reply. An empty list sends an empty contNoList.
	 */
	final void submitChange() {
		Map<String, Object> param = new HashMap<String, Object>();

		String userName = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String password = UserSession.getInstance().getPassword();
		param.put("loginId", userName);
		param.put("cid", cid);
		param.put("sessionId", sessionId);
		ArrayList<Map<String, String>> param1 = new ArrayList<Map<String, String>>();
		for (int i = 0; i < receiveDates.size(); i++) {
			Map<String, String> data = new HashMap<String, String>();
			data.put("contNo", contractNo);
			data.put("polNo", receiveDates.get(i).get("polNo"));
			data.put("getStartDate", receiveDates.get(i).get("afterDate"));
			param1.add(data);
		}
		param.put("contNoList", param1);
		String p = JSON.toJSONString(param);
		// the session id is left out of the log
		Map<String, Object> logParam = new HashMap<String, Object>(param);
		logParam.remove("sessionId");
		DebugLog.Log("DateChangeSubmit", "param------>" + JSON.toJSONString(logParam));
		// The reply goes to handleSubmitResult through DateChangeSubmitCallback.
		ServiceEngine.Request(hostActivity, "02_00_03_18_02_I01",
				"receiveDateChangeSubmit", p,
				new DateChangeSubmitCallback(this, hostActivity));

	}

	/**
	 * Must run after init has created both buttons.
	 */
	private void bindButtonListeners() {
		prevButton.setOnClickListener(new SubmitBackListener(this));
		submitButton
				.setOnClickListener(new DateChangeSubmitClickListener(this));
	}

	/**
	 * 添加类型,修改日期标题隐藏;
	 */
	public void addContentLineGone(String title, String[][] contentLines,
			Map<String, String> data, int vis) {
		// Works like the block builder in DateChange: it needs scaffoldContent set by init and
		// reads each row's value from data using the row's key.
		LinearLayout contentBlock = (LinearLayout) LayoutInflater.from(
				hostActivity).inflate(R.layout.ad_block, null);
		contentBlock.setPadding(0, 20, 0, 0);

		TextView titleTextView = (TextView) contentBlock
				.findViewById(R.id.block_title);
		LinearLayout titleGoneRow = (LinearLayout) contentBlock
				.findViewById(R.id.title_gone);
		TextView titleLineView = (TextView) contentBlock.findViewById(R.id.title_line);
		titleLineView.setVisibility(vis);
		if (title.equals("")) {
			titleTextView.setVisibility(View.INVISIBLE);
			titleGoneRow.setVisibility(View.GONE);
		} else {
			titleTextView.setText(title);
		}

		LinearLayout contentLayout = (LinearLayout) contentBlock
				.findViewById(R.id.block_content);
		// Each row gets a 50-pixel left margin and a 20-pixel bottom margin.
		for (int i = 0; i < contentLines.length; i++) {
			KeyValueView contentLine = new KeyValueView(hostActivity);
			contentLine.setValue(contentLines[i][0],
					data.get(contentLines[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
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

		scaffoldContent = (LinearLayout) this.rootView
				.findViewById(R.id.scaffold_content);
		// Compared with DateChange, a fourth row shows afterDate, so the user sees the chosen date
		// before submitting.
		String[][] contentLines = { { "给付责任名称", "getDutyName" }, { "责任名称", "dutyName" },
				{ "原领取日期", "getStartDate" }, { "变更后领取日期", "afterDate" } };
		for (int i = 0; i < receiveDates.size(); i++) {
			// Only the first block gets the section title; an empty title hides the title row of
			// later blocks.
			if (i == 0) {
				addContentLineGone("可选责任", contentLines, receiveDates.get(i),
						View.GONE);
			} else {
				addContentLineGone("", contentLines, receiveDates.get(i),
						View.GONE);

			}

		}

		TextView text = new TextView(hostActivity);
		LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
		lp.setMargins(10, 20, 10, 10);
		text.setLayoutParams(lp);
		// Html.fromHtml turns the font markup into red text; the notice sits between the entries
		// and the buttons.
		Spanned content = Html
				.fromHtml("<font color = red>温馨提示：领取日期之后祝寿金将自动转入累积生息账户；若领取日之前账户已经注销，请至我公司柜面申请领取祝寿金！</font>");
		text.setText(content);
		scaffoldContent.addView(text);

		LinearLayout btnLayout = new LinearLayout(hostActivity);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		btnLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		LayoutParams lp2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp2.setMargins(10, 20, 10, 10);
		btnLayout.setLayoutParams(lp2);

		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.btn_bg_selector);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		// Width 0 with weight 1 makes the two buttons share the row equally.
		LayoutParams lp3 = new LinearLayout.LayoutParams(0,
				LayoutParams.MATCH_PARENT, 1);
		lp3.setMargins(10, 0, 20, 10);
		prevButton.setLayoutParams(lp3);
		btnLayout.addView(prevButton);

		submitButton = new Button(hostActivity);
		submitButton.setBackgroundResource(R.drawable.btn_bg_selector);
		submitButton.setText("提 交");
		submitButton.setTextColor(Color.WHITE);
		LayoutParams lp4 = new LinearLayout.LayoutParams(0,
				LayoutParams.MATCH_PARENT, 1);

		lp4.setMargins(20, 0, 10, 0);
		submitButton.setLayoutParams(lp4);
		btnLayout.addView(submitButton);

		scaffoldContent.addView(btnLayout);

		// Listeners are bound only now, because both buttons were just created.
		bindButtonListeners();

	}
}
