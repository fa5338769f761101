/*
 * Confirmation step of the policyholder phone change. onCreateView builds the page at once from
 * the constructor values, with no query: the number before, the number after, and previous and
 * next buttons. submitChange sends the change with an encoded trade password, and SubmitCallback
 * handles the reply. PasswordTextWatcher calls submitChange once six characters are typed, reading
 * passwordInput and updating digitBoxes.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.TradePwdDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The no-argument constructor leaves every value null; only the seven-argument one fills them.
 */
@SuppressLint("ValidFragment")
public class TelchangeSubmit extends BaseFragment {

	private View rootView;

	/**
	 * Shown as the number before the change; taken from the query reply's mobile.
	 */
	String currentMobile;

	/**
	 * Shown as the number after the change and sent as "appMobile".
	 */
	String newMobile;

	private String contNo;

	private String riskName;

	private String appNo;

	private String appName;

	/**
	 * Sent as "oldMobile"; it is separate from currentMobile, which is only displayed.
	 */
	private String oldMobile;

	public TelchangeSubmit() {
		super();
	}

	public TelchangeSubmit(String newMobile, String contNo,
			String currentMobile, String riskName, String appNo,
			String appName, String oldMobile) {
		this.currentMobile = currentMobile;
		this.newMobile = newMobile;
		this.contNo = contNo;
		this.riskName = riskName;
		this.appNo = appNo;
		this.appName = appName;
		this.oldMobile = oldMobile;
	}

	/**
	 * tradePwd arrives already encoded by PasswordTextWatcher. The request combines the session's
	 * cid, sessionId and user name with the policy values held here. It adds coreCid from
	 * CustomerInfo and goes out as JSON under the given service code and method name.
	 */
	void submitChange(String tradePwd) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("cid", UserSession.getInstance().getCid());
		param.put("contNo", contNo);
		param.put("appName", appName);
		param.put("oldMobile", oldMobile);
		param.put("appMobile", newMobile);
		param.put("tradePwd", tradePwd);
		param.put("sessionId", UserSession.getInstance().getSessionId());
		param.put("riskName", riskName);
		param.put("loginId", UserSession.getInstance().getUserName());
		// CustomerInfo is looked up with hostActivity and a null second argument.
		param.put(
				"coreCid",
				CustomerInfo.getInstance(hostActivity, null)
						.getUniCustmorId());
		param.put("appNo", appNo);
		String servicePara = JSON.toJSONString(param);
		ServiceEngine.Request(hostActivity, "02_00_03_05_01_I01",
				"appPhoneChange", servicePara, new SubmitCallback(this,
						hostActivity));

	}

	/**
	 * Set at the start of init; addContentLineGone appends to it.
	 */
	private LinearLayout pageContentLayout;

	TradePwdDialog tradePwdDialog;

	LinearLayout spareRow1, spareRow2, spareRow3, spareRow4, spareRow5,
			spareRow6;

	/**
	 * PasswordTextWatcher walks the whole array and shows box i while i is less than the text
	 * length.
	 */
	LinearLayout[] digitBoxes;

	/**
	 * PasswordTextWatcher reads its selection and text through getString.
	 */
	PasswordEditText passwordInput;

	/**
	 * Created at field initialisation with this fragment, so it can reach passwordInput,
	 * digitBoxes and submitChange.
	 */
	TextWatcher passwordWatcher = new PasswordTextWatcher(this);

	/**
	 * Works as in TelchangeInfor, except for a top padding of 20 and a bottom margin of 20 under
	 * each row. It adds to pageContentLayout.
	 */
	public void addContentLineGone(String title, String[][] mapColumns,
			Map<String, String> dataMap, int isShowUpdate) {
		LinearLayout contentLayout = (LinearLayout) LayoutInflater.from(
				hostActivity).inflate(R.layout.content_layout, null);
		// Uses a top padding of 20 where TelchangeInfor uses 10.
		contentLayout.setPadding(0, 20, 0, 0);
		TextView textTitle = (TextView) contentLayout
				.findViewById(R.id.content_title);
		LinearLayout contentData = (LinearLayout) contentLayout
				.findViewById(R.id.content_data);
		TextView updateTxt = (TextView) contentLayout
				.findViewById(R.id.content_update);
		updateTxt.setVisibility(isShowUpdate);
		if (title.equals("")) {
			textTitle.setVisibility(View.INVISIBLE);
			contentData.setVisibility(View.GONE);
		} else {
			textTitle.setText(title);
		}
		LinearLayout columnLayout = (LinearLayout) contentLayout
				.findViewById(R.id.content_data_column);
		for (int i = 0; i < mapColumns.length; i++) {
			KeyValueView data = new KeyValueView(hostActivity);
			data.setValue(mapColumns[i][0], dataMap.get(mapColumns[i][1]));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(50, 0, 0, 20);
			data.setLayoutParams(params);
			columnLayout.addView(data);

		}
		pageContentLayout.addView(contentLayout);
	}

	/**
	 * Builds the page from the constructor values: a "before" section, a spacer, an "after"
	 * section, and a button row. The previous button gets BackClickListener and the next button
	 * gets SubmitClickListener.
	 */
	@Override
	protected void init(View view, String title) {

		super.init(view, title);

		pageContentLayout = (LinearLayout) rootView
				.findViewById(R.id.content_layout);
		// 修改前信息
		String[][] infoMap = new String[][] { { "移动电话", "number" } };

		Map<String, String> infoValueMap = new HashMap<String, String>();
		infoValueMap.put("number", currentMobile);

		addContentLineGone("修改前信息", infoMap, infoValueMap, View.INVISIBLE);

		ImageView space = new ImageView(hostActivity);
		space.setBackgroundColor(Color.parseColor("#e9ecf1"));
		space.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 20));
		pageContentLayout.addView(space);

		// 修改后信息
		infoValueMap.clear();
		// Reusing the map is possible because the previous call has already copied its value into
		// a KeyValueView. Clearing it leaves only the new number under "number".
		infoValueMap.put("number", newMobile);
		addContentLineGone("修改后信息", infoMap, infoValueMap, View.INVISIBLE);

		LinearLayout btnLayout = new LinearLayout(hostActivity);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		btnLayoutParams.setMargins(40, 20, 40, 10);
		btnLayout.setLayoutParams(btnLayoutParams);

		Button prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.button_selector);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams prevLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		prevLayoutParams.setMargins(10, 0, 10, 0);
		prevButton.setLayoutParams(prevLayoutParams);
		btnLayout.addView(prevButton);

		Button nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.button_selector);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		// Both buttons share one params object, so they split the row evenly.
		prevLayoutParams.setMargins(10, 0, 10, 0);
		nextButton.setLayoutParams(prevLayoutParams);
		btnLayout.addView(nextButton);

		pageContentLayout.addView(btnLayout);

		prevButton.setOnClickListener(new BackClickListener(this));
		nextButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.content_linear_layout, null);
		// Unlike TelchangeInfor, all data is already at hand, so the page is built before the view
		// is returned.
		init(rootView, "投保人电话变更");
		return rootView;
	}

	protected MessageDialog dialog;

	private static String TAG = TelchangeSubmit.class.getSimpleName();

}
