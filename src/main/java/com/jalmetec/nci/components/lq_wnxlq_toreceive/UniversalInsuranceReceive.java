/*
 * Fetches the insurance account of one policy and shows it as a labelled block above a row of back
 * and next buttons. onCreateView inflates basic_info and calls requestAccountInfo. That method
 * posts the session ids, contNo and riskName to getULFIQuery. handleQueryResponse parses the JSON
 * reply: result code 0 fills infoMap and calls showAccountInfo, and any other code except 99 opens
 * a dialog. The container is looked up on the host activity only when the reply is shown.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 万能险领取
 */
@SuppressLint("ValidFragment")
public class UniversalInsuranceReceive extends BaseFragment {

	// 账户信息
	private Map<String, String> infoMap;
	// 基本信息页面
	private LinearLayout container;
	// 基本信息每一行内容的布局
	private LinearLayout contentLine;
	// 无效账户信息弹窗
	MessageDialog dialog;
	// 未绑定银行卡弹窗
	MessageDialog bankCardDialog;
	// 录入内容
	private String[][] labelPairs = { { "保单号", "contNo" },
			{ "上次结算后账户余额", "accountBalance" }, { "账户建立时间", "accountCreatedDate" },
			{ "账户名称", "accountName" }, { "上次结算时间", "lastPayoffDate" } };
	// 恢复显示时是否退出当前页面
	boolean popOnResume = false;

	@Override
	public void onResume() {
		super.onResume();
		// popOnResume starts false and is package-private, so it only acts once another class in
		// this package sets it; coming back to this fragment then pops the top back-stack entry at
		// once.
		if (popOnResume) {
			fragmentManager.popBackStackImmediate();
		}
	}

	// 保单号
	String contNo;
	// 产品名称
	String riskName;

	/**
	 * The empty constructor leaves contNo and riskName null, so a query sent from such an instance
	 * carries null for both keys.
	 */
	public UniversalInsuranceReceive() {
	}

	public UniversalInsuranceReceive(String contNo, String riskName) {
		super();
		this.contNo = contNo;
		this.riskName = riskName;
	}

	/**
	 * 添加账户信息
	 */
	void handleQueryResponse(String result) {
		// ResultCode goes through Integer.parseInt, so a non-numeric code throws; a missing code
		// or 99 matches neither branch and shows nothing. Example: "0" builds the map, "5" opens a
		// dialog.
		JSONObject jsonobject = JSON.parseObject(result);
		if (jsonobject.get("ResultCode") != null
				&& Integer.parseInt(jsonobject.get("ResultCode").toString()) == 0) {
			JSONObject js = jsonobject.getJSONObject("ULFInsurance");
			infoMap = new HashMap<String, String>();
			infoMap.put("accountBalance", js.getString("accountBalance"));
			infoMap.put("accountCreatedDate", js.getString("accountCreatedDate"));
			infoMap.put("accountName", js.getString("accountName"));
			infoMap.put("contNo", contNo);
			infoMap.put("lastPayoffDate", js.getString("lastPayoffDate"));
			showAccountInfo();
		} else if (jsonobject.get("ResultCode") != null
				&& !jsonobject.get("ResultCode").toString().equals("99")) {
			// A message mentioning an unbound bank card gets a two-button dialog, any other
			// message a one-button dialog; both get listeners built from this fragment.
			if (jsonobject.get("ResultMsg").toString().contains("未绑定银行卡")) {
				bankCardDialog = new MessageDialog(hostActivity, 2, "确定",
						"取消", new AccountInfoClickListener(
								UniversalInsuranceReceive.this),
						new DismissDialogClickListener(
								UniversalInsuranceReceive.this), "提示",
						jsonobject.get("ResultMsg").toString());
				bankCardDialog.show();
			} else {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new ClosePageClickListener(UniversalInsuranceReceive.this),
						null, "提示", jsonobject.get("ResultMsg").toString());
				dialog.show();
			}
		}
	}

	/**
	 * 到服务器上查询账户信息
	 */
	private void requestAccountInfo() {
		Map<String, String> parmMap = new HashMap<String, String>();
		parmMap.put("cid", UserSession.getInstance().getCid());
		parmMap.put("contNo", contNo);
		parmMap.put("riskName", riskName);
		parmMap.put("sessionId", UserSession.getInstance().getSessionId());
		parmMap.put("loginId", UserSession.getInstance().getUserName());
		String logonStr = JSON.toJSONString(parmMap);
		// The reply reaches this fragment through the OwnerSuccessCallback built with it, after
		// onCreateView has already returned.
		ServiceEngine.Request(hostActivity, "02_00_03_12_01_I01", "getULFIQuery",
				logonStr, new OwnerSuccessCallback(this, hostActivity));
	}

	/**
	 * 以界面的形式显示账户信息
	 */
	private void showAccountInfo() {
		// The container is fetched from the activity, not from the inflated view, so the
		// fragment's view must be attached when the reply arrives; addContentLineGone adds to this
		// field, so it must be set first.
		container = (LinearLayout) hostActivity.findViewById(R.id.basic_info_container);
		addContentLineGone("基本信息", labelPairs, infoMap, View.INVISIBLE);

		LinearLayout ll = new LinearLayout(hostActivity);
		ll.setOrientation(LinearLayout.HORIZONTAL);
		// 设置参数
		LinearLayout.LayoutParams lp_ll = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp_ll.setMargins(40, 20, 40, 10);
		ll.setLayoutParams(lp_ll);

		// 上一步按钮
		Button last_step_bt = new Button(hostActivity);
		last_step_bt.setBackgroundResource(R.drawable.button_bg1);
		last_step_bt.setText("上一步");
		last_step_bt.setTextColor(Color.WHITE);// 白色
		// Both buttons share this one LayoutParams object with weight 1.0, so they split the row
		// width equally; the second setMargins call repeats the same values on the shared object.
		LinearLayout.LayoutParams lp_Button = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		lp_Button.setMargins(10, 0, 10, 0);
		last_step_bt.setLayoutParams(lp_Button);
		ll.addView(last_step_bt);

		// 下一步按钮
		Button bt = new Button(hostActivity);
		bt.setBackgroundResource(R.drawable.button_bg1);
		bt.setText("下一步");
		bt.setTextColor(Color.WHITE);// 白色
		lp_Button.setMargins(10, 0, 10, 0);
		bt.setLayoutParams(lp_Button);
		ll.addView(bt);
		container.addView(ll);

		bt.setOnClickListener(new OpenInputSumClickListener(this));
		last_step_bt.setOnClickListener(new BackToListClickListener(this));
	}

	/**
	 * Builds one titled block: inflates contentline_component, adds one KeyValueView per (label,
	 * dataMap key) pair of items, and appends the block to container. A key missing from dataMap
	 * gives a null value. An empty title hides the category text but keeps its space, and removes
	 * the category line entirely. contentLine is overwritten on every call.
	 */
	public void addContentLineGone(String title, String[][] items,
			Map<String, String> dataMap, int paddingVisiable) { // 新添内容
		contentLine = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
				R.layout.contentline_component, null);
		contentLine.setPadding(0, 20, 0, 0);

		TextView category = (TextView) contentLine.findViewById(R.id.category);
		LinearLayout line = (LinearLayout) contentLine
				.findViewById(R.id.LinearLayout_category);
		TextView paddingTextView = (TextView) contentLine
				.findViewById(R.id.bt_line_padding);
		paddingTextView.setVisibility(paddingVisiable);// 如果paddingTextView为4，
														// 则实现与上面info的行间隔

		if (title.equals("")) {
			category.setVisibility(View.INVISIBLE);
			line.setVisibility(View.GONE);
		} else {
			category.setText(title);
		}
		LinearLayout ll = (LinearLayout) contentLine
				.findViewById(R.id.linear_layout_content_component);
		for (int i = 0; i < items.length; i++) {
			KeyValueView kvv = new KeyValueView(hostActivity);
			kvv.setValue(items[i][0], dataMap.get(items[i][1]));
			// 设置参数
			LinearLayout.LayoutParams lp_ll = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp_ll.setMargins(50, 0, 0, 20);
			kvv.setLayoutParams(lp_ll);
			ll.addView(kvv);
		}

		container.addView(contentLine);// 将行布局添加到基本信息大布局中
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		System.out.println("-----wnx---->onCreateView");
		View v = inflater.inflate(R.layout.basic_info, null);
		ViewUtils.inject(this, v);
		// The view is returned while the query is in flight, so the page starts empty and the rows
		// appear only after the reply is handled.
		requestAccountInfo();// 到服务器上查询账户信息
		return v;
	}
}
