/*
 * Amount-entry step: shows the account's three fields from the map given to the constructor, a
 * decimal input box, a tip and a 领取 button whose click object gets this fragment. requestTrial
 * builds the trial request from UserSession, CustomerInfo, contNo, getRiskCode and inputMoney,
 * then clears those last two fields and passes the map to an InputSumResponseCallback.
 * accountBalance is parsed from sumAccountBalance once, when the widgets are built. container is
 * found in addInputWidgets, before anything is added to it.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 输入领取金额界面
 */

@SuppressLint({ "ValidFragment", "ValidFragment" })
public class AccumulatedInterestReceiveInputSum extends BaseFragment {
	 EditText amountInput;
	String backFeeGetMoney;
	// requestTrial reads and then clears this and inputMoney, so each value is sent in one request
	// only.
	String getRiskCode = "";
	String inputMoney  = "";
	// Parsed from accountInfo's sumAccountBalance; a null or non-numeric value throws when the
	// widgets are built.
	double accountBalance;
	double sumAccountBalance;
	private View rootView;
	private Button confirmButton;
	private LinearLayout pageContentLayout;
	// Has no @ViewInject here, so it stays null until addInputWidgets assigns it.
	private LinearLayout container = null;
	String  riskName = "";
	String  contNo = "";
	boolean popOnResume = false;      //从后台恢复时回到的Fragment

	// Each row is {label, key in accountInfo}, shown in this order.
	private String[][] labelMapping = new String[][] {
		    { "保单号", "contNo" },
			{ "账户名称", "accountName" },
			{ "累计生息账户余额", "sumAccountBalance" }, };
	// The no-argument constructor leaves this null, and building the widgets then fails when its
	// values are read.
	private HashMap<String, String> accountInfo;
	ArrayList<HashMap<String, String>> riskList;
	MessageDialog errorDialog;

	public AccumulatedInterestReceiveInputSum() {

	}

	public AccumulatedInterestReceiveInputSum(String policyNo, String riskName,
			HashMap<String, String> accountInfo,
			 ArrayList<HashMap<String, String>> riskList) {
		// The policy number is stored in contNo, and requests use contNo.
		this.contNo= policyNo;
		this.riskName =riskName;
		this.accountInfo = accountInfo;
		this.riskList = riskList;
	}

	//给UI界面添加输入框
	private void addInputWidgets() {
		// 添加展示基本信息
		container = (LinearLayout) rootView.findViewById(R.id.animation_item_layout);
		addContentLineGone("基本信息", labelMapping, accountInfo, View.INVISIBLE);

		LinearLayout layout = new LinearLayout(hostActivity);

		// One instance is shared by the row and the input box. The button has its own.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The row and the input box both use these 20/10 margins.
		layoutParams.setMargins(20, 10, 20, 10);
		layout.setLayoutParams(layoutParams);

		// 领取金额
		amountInput = new EditText(hostActivity);

		// 设置金额输入框为只能输入数字键盘
		amountInput.setKeyListener(new DigitsKeyListener(false, true));

		// 占位符
		amountInput.setHint("请输入领取金额");
		amountInput.requestFocus();
		amountInput.setLayoutParams(layoutParams);
		amountInput.addTextChangedListener(new DecimalInputWatcher(
				hostActivity, amountInput, 2));
		layout.addView(amountInput);
		container.addView(layout);

		// 金额输入框的提示
		TextView tip = new TextView(hostActivity);
		tip.setText("温馨提示：单张保单的累计生息账户最少保留100元");
		tip.setTextColor(Color.RED);
		container.addView(tip);

		//领取的确定按钮
		confirmButton = new Button(hostActivity);

		confirmButton.setBackgroundResource(R.drawable.btn_green);
		confirmButton.setText("领取");
		confirmButton.setTextColor(0xffffffff);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		buttonParams.setMargins(40, 20, 40, 10);
		confirmButton.setLayoutParams(buttonParams);

		container.addView(confirmButton);
		// Read once here, so later edits to accountInfo do not change it.
		accountBalance = Double.parseDouble(accountInfo.get("sumAccountBalance"));
		//点击确定按钮试算计算
		confirmButton.setOnClickListener(new InputSumConfirmClick(this));
	}


	final void requestTrial() {

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("cid", UserSession.getInstance().getCid());
		// The customer id and account id are read from CustomerInfo at request time.
		data.put("coreCid", CustomerInfo.getInstance(hostActivity, null)
				.getUniCustmorId());
		data.put("loginId", UserSession.getInstance().getUserName());
		data.put("sessionId", UserSession.getInstance().getSessionId());
		data.put("contNo", contNo);
		data.put("getRiskCode", this.getRiskCode);
		data.put("inputMoney", inputMoney);
		// Cleared after being copied into data, so a second call without new values sends empty
		// strings.
		getRiskCode = "";
		inputMoney = "";
		data.put("acctId",
				CustomerInfo.getInstance(hostActivity, null).getAcctID());

		String msgBody = JSON.toJSONString(data);
		// The same data map goes to the callback as well as into the body.
		ServiceEngine.Request(hostActivity, "02_00_03_11_02_I01",
				"getAccInterestTrial", msgBody, new InputSumResponseCallback(this,
						hostActivity, data));

	}


	/*
	 * 添加内容块
	 */
	public void addContentLineGone(String groupTitle,
			String[][] fieldNames, Map<String, String> fieldValues, int visibiFlag) {
		// Each call inflates a new block and appends it to container; pageContentLayout refers to
		// the newest.
		pageContentLayout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
				R.layout.content_line, null);
		//布局边框上下间距
		pageContentLayout.setPadding(0, 20, 0, 0);

		TextView groupTitleTextView = (TextView) pageContentLayout.findViewById(R.id.component_group_box_group_title);
		LinearLayout groupContainer = (LinearLayout) pageContentLayout.findViewById(R.id.component_group_box_group_container);
		TextView auth_cnxt= (TextView) pageContentLayout.findViewById(R.id.auth_context);
		auth_cnxt.setVisibility(visibiFlag);

		//是否要显示内容标题
		if (groupTitle.equals("")) {
			groupTitleTextView.setVisibility(View.INVISIBLE);
			groupContainer.setVisibility(View.GONE);
		} else {
			groupTitleTextView.setText(groupTitle);      //设置内容标题

		}

		LinearLayout layout = (LinearLayout) pageContentLayout
				.findViewById(R.id.content_layout);
		for (int i = 0; i < fieldNames.length; i++) {
			KeyValueView keyValueView = new KeyValueView(
					hostActivity);
			// A key missing from fieldValues passes null as the value.
			keyValueView.setValue(fieldNames[i][0],
					fieldValues.get(fieldNames[i][1]));
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			layoutParam.setMargins(50, 0, 0, 20);
			keyValueView.setLayoutParams(layoutParam);
			layout.addView(keyValueView);
		}

		container.addView(pageContentLayout);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.animation_item, null);
		// container is not injected here, since it has no annotation; addInputWidgets finds it
		// instead.
		ViewUtils.inject(this, rootView);
		//添加输入控件和领取按钮
		addInputWidgets();

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pops this fragment when resumed with the flag set.
		if (popOnResume) {
			fragmentManager.popBackStackImmediate();
		}
	}

}
