/*
 * First step of the policyholder phone change. onCreateView inflates an empty layout and sends the
 * query. The page itself is built later, when PhoneChangeQueryCallback has set info and calls
 * init. init shows a read-only basic-info section and an editable mobile field prefilled from
 * info. It also adds previous and next buttons. The next listener validates the number and swaps
 * in TelchangeSubmit; the previous listener pops the back stack.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The no-argument constructor leaves contNo and riskName null; only the two-argument one sets
 * them.
 */
@SuppressLint("ValidFragment")
public class TelchangeInfor extends BaseFragment {

	/**
	 * Sent in the query and passed on to TelchangeSubmit.
	 */
	String contNo;

	String riskName;

	/**
	 * Created in init and read by TelchangeInforNextListener; it stays null until the query reply
	 * has built the page.
	 */
	EditText mobileInput;

	// 页面显示所需信息封装成Javabean
	AppPersonInfo info;
	static String TAG = TelchangeInfor.class.getSimpleName();
	/**
	 * Set in onCreateView; the callback passes it back into init.
	 */
	View rootView;
	/**
	 * Shared with the query callback and both dismiss listeners, which close whichever dialog is
	 * stored here.
	 */
	protected MessageDialog dialog;
	/**
	 * Set at the start of init; addContentLineGone appends to it, so it can only be called after
	 * that.
	 */
	private LinearLayout pageContentLayout;

	public TelchangeInfor() {
		super();
	}

	public TelchangeInfor(String contNo, String riskName) {
		this.contNo = contNo;
		this.riskName = riskName;
	}

	/**
	 * Created in init; bindButtons must run after both exist.
	 */
	private Button prevButton, nextButton;

	/**
	 * 绑定相关事件
	 */
	private void bindButtons() {
		// 上一步按钮
		prevButton.setOnClickListener(new TelchangeInforBackListener(this));

		// 下一步按钮
		nextButton.setOnClickListener(new TelchangeInforNextListener(this));
	}

	/**
	 * Builds the request from the session's sessionId, user name and cid plus contNo, and sends it
	 * as JSON under the given service code and method name. PhoneChangeQueryCallback handles the
	 * reply.
	 */
	private void queryPersonPhone() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("sessionId", UserSession.getInstance().getSessionId());
		param.put("loginId", UserSession.getInstance().getUserName());
		param.put("cid", UserSession.getInstance().getCid());
		param.put("contNo", contNo);
		String servicePara = JSON.toJSONString(param);
		DebugLog.Log(TAG, "servicePara----->" + servicePara);
		ServiceEngine.Request(hostActivity, "02_00_03_01_01_I01",
				"appPersonPhoneChangeQuery", servicePara,
				new PhoneChangeQueryCallback(this, hostActivity));
	}

	/**
	 * Appends one titled section to pageContentLayout. isShowUpdate is a View visibility constant
	 * for the update label. Each mapColumns row is {label, key}, and its value comes from
	 * dataMap.get(key). For example, {"保单号", "contNo"} shows the label with dataMap's "contNo"
	 * value, or null if the key is absent.
	 */
	public void addContentLineGone(String title, String[][] mapColumns,
			Map<String, String> dataMap, int isShowUpdate) {
		LinearLayout contentLayout = (LinearLayout) LayoutInflater.from(
				hostActivity).inflate(R.layout.content_layout, null);
		contentLayout.setPadding(0, 10, 0, 0);
		TextView textTitle = (TextView) contentLayout
				.findViewById(R.id.content_title);
		LinearLayout contentData = (LinearLayout) contentLayout
				.findViewById(R.id.content_data);
		TextView updateTxt = (TextView) contentLayout
				.findViewById(R.id.content_update);
		updateTxt.setVisibility(isShowUpdate);
		// With an empty title, the title stays INVISIBLE and keeps its space, while the data area
		// is GONE.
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
			// Indents each row 50 from the left.
			params.setMargins(50, 0, 0, 0);
			data.setLayoutParams(params);
			columnLayout.addView(data);

		}
		pageContentLayout.addView(contentLayout);
	}

	/**
	 * Called from PhoneChangeQueryCallback after info is set, not from onCreateView.
	 */
	@Override
	protected void init(View view, String title) {

		super.init(view, title);
		// The callback passes rootView as view, so both refer to the same layout.
		pageContentLayout = (LinearLayout) rootView
				.findViewById(R.id.content_layout);
		// 基本信息
		String[][] basicInfoMap = new String[][] {
				{ "保      单      号", "contNo" },
				{ "姓                名", "appName" },
				{ "姓                别", "appSex" },
				{ "出   生  日   期", "appBirthday" },
				{ "国                籍", "nativePlace" },
				{ "证   件  类   型", "idType" },
				{ "证   件  号   码", "idNo" }, };

		// Keys match the second column of basicInfoMap; a key missing here would show a null
		// value.
		Map<String, String> basicInfoValue = new HashMap<String, String>();
		basicInfoValue.put("contNo", info.getContNo());
		basicInfoValue.put("appName", info.getAppName());
		basicInfoValue.put("appSex", info.getAppSex());
		basicInfoValue.put("appBirthday", info.getAppBirthday());
		basicInfoValue.put("nativePlace", info.getNativePlace());
		basicInfoValue.put("idType", info.getIdType());
		basicInfoValue.put("idNo", info.getIdNo());

		// INVISIBLE hides the section's update label.
		addContentLineGone("基本信息(不能修改)", basicInfoMap, basicInfoValue, View.INVISIBLE);

		ImageView space = new ImageView(hostActivity);
		space.setBackgroundColor(Color.parseColor("#e9ecf1"));
		space.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 20));
		pageContentLayout.addView(space);
		// An empty column array adds only the section header.
		addContentLineGone("可修改信息", new String[0][], new HashMap<String, String>(),
				View.INVISIBLE);
		View inputMobile = LayoutInflater.from(hostActivity).inflate(
				R.layout.input_item, null);
		TextView labelMobile = (TextView) inputMobile
				.findViewById(R.id.item_label);
		mobileInput = (EditText) inputMobile.findViewById(R.id.item_input);
		// Prefilled with the current mobile from the query reply.
		mobileInput.setText(info.getMobile());

		pageContentLayout.addView(inputMobile);

		LinearLayout btnLayout = new LinearLayout(hostActivity);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		btnLayoutParams.setMargins(40, 20, 40, 10);
		btnLayout.setLayoutParams(btnLayoutParams);

		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.button_selector);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams prevLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		prevLayoutParams.setMargins(10, 0, 10, 0);
		prevButton.setLayoutParams(prevLayoutParams);
		btnLayout.addView(prevButton);

		nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.button_selector);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		// The same params object serves both buttons, so each has weight 1 and they split the row
		// evenly.
		prevLayoutParams.setMargins(10, 0, 10, 0);
		nextButton.setLayoutParams(prevLayoutParams);
		btnLayout.addView(nextButton);

		pageContentLayout.addView(btnLayout);

		// Bound only after both buttons exist.
		bindButtons();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.content_linear_layout, null);
		// The query is sent before the page is built, so the returned view is empty until the
		// reply arrives.
		queryPersonPhone();
		return rootView;
	}

}
