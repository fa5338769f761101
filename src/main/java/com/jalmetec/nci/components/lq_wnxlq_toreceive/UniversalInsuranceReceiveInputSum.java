/*
 * Amount step of a withdrawal. onCreateView calls queryAccount, which asks getULFIQuery for the
 * account using the session ids, contNo and riskName. handleAccountResponse turns a code-0 reply
 * into infoMap and calls showInputForm. That adds the account block, an amount field with a
 * DecimalLimitWatcher set to 2, and a receive button whose listener is built from this fragment.
 * handleTrialResponse replaces infoMap with the trial figures and pushes
 * UniversalInsuranceReceiveDetail, or shows a bank-card or error dialog.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * 万能险领取-输入金额页面
 */
@SuppressLint("ValidFragment")
public class UniversalInsuranceReceiveInputSum extends BaseFragment {

	// 账户信息
	private Map<String, String> infoMap;
	// 输入金额框
	EditText amountInput;
	// 输入的总金额
	double inputAmount;
	// 账户余额
	double accountBalance;
	// 基本信息页面
	private LinearLayout container;
	// 基本信息每一行内容的布局
	private LinearLayout contentLine;
	// 无效账户信息弹窗
	MessageDialog dialog;
	// 回显错误信息
	MessageDialog errorDialog;
	// 未绑定银行卡弹窗
	MessageDialog bankCardDialog;
	// 录入内容
	private String[][] labelPairs = { { "保单号", "contNo" },
			{ "账户名称", "accountName" }, { "账户建立时间", "accountCreatedDate" },
			{ "上次结算时间", "lastPayoffDate" }, { "上次结算后账户余额", "accountBalance" } };
	boolean popOnResume = false;

	@Override
	public void onResume() {
		super.onResume();
		// popOnResume is package-private and starts false; once it is set, returning to this
		// fragment pops the top back-stack entry at once.
		if (popOnResume) {
			fragmentManager.popBackStackImmediate();
		}
	}

	//保单号
	String contNo;
	/**
	 * 风险名称
	 */
	private String riskName;

	public UniversalInsuranceReceiveInputSum() {
	}

	/**
	 * contNo is echoed into the account block, and both values are passed on to the detail page.
	 */
	public UniversalInsuranceReceiveInputSum(String contNo, String riskName) {
		super();
		this.contNo = contNo;
		this.riskName = riskName;
	}
	
	/**
	 * 账户信息界面返回结果处理
	 * @param result
	 */
	void handleAccountResponse(String result) {
		// Code 0 fills infoMap, with contNo from this fragment and the rest from ULFInsurance. Any
		// other code except 99 shows a one-button dialog with no listeners, and a missing code or
		// 99 shows nothing. A non-numeric code throws in parseInt.
		JSONObject jsonobject = JSON.parseObject(result);
		if (jsonobject.get("ResultCode") != null
				&& Integer.parseInt(jsonobject.get("ResultCode").toString()) == 0) {
			JSONObject js = jsonobject.getJSONObject("ULFInsurance");
			infoMap = new HashMap<String, String>();
			infoMap.put("accountBalance", js.getString("accountBalance"));//账户余额
			infoMap.put("accountCreatedDate",
					js.getString("accountCreatedDate"));//建立时间
			infoMap.put("accountName", js.getString("accountName"));//账户名称
			infoMap.put("contNo", contNo);//保单号
			infoMap.put("lastPayoffDate", js.getString("lastPayoffDate"));//上次结算时间
			showInputForm();//添加基本信息
		} else if (jsonobject.get("ResultCode") != null
				&& !jsonobject.get("ResultCode").toString().equals("99")) {
			new MessageDialog(hostActivity, 1,
					"确定", null, null, null, "提示", jsonobject
							.get("ResultMsg").toString()).show();
		}
	}

	/**
	 * 说明：发送请求
	 * @param servieCode
	 * @param method
	 * @param parm
	 */
	final void sendRequest(String servieCode, String method, String parm) {
		// Unlike queryAccount, which uses InputSumSuccessCallback, requests sent here get an
		// InputSumResultCallback.
		ServiceEngine.Request(hostActivity, servieCode, method, parm,
				new InputSumResultCallback(UniversalInsuranceReceiveInputSum.this, hostActivity));
	}

	/**
	 * 到服务器上查询账户信息
	 */
	private void queryAccount() {
		Map<String, String> parmMap = new HashMap<String, String>();
		parmMap.put("cid", UserSession.getInstance().getCid());
		parmMap.put("contNo", contNo);
		parmMap.put("riskName", riskName);
		parmMap.put("loginId", UserSession.getInstance().getUserName());
		parmMap.put("sessionId", UserSession.getInstance().getSessionId());
		String logonStr = JSON.toJSONString(parmMap);
		ServiceEngine.Request(hostActivity, "02_00_03_12_01_I01", "getULFIQuery",
				logonStr, new InputSumSuccessCallback(UniversalInsuranceReceiveInputSum.this, hostActivity));
	}

	/**
	 * 试算界面返回结果处理
	 * @param result
	 */
	final void handleTrialResponse(String result) {
		JSONObject jsonobject = JSON.parseObject(result);
		if (jsonobject.get("ResultCode") != null
				&& Integer.parseInt(jsonobject.get("ResultCode").toString()) == 0) {
			// A success reply without ULFInsuranceTrial leaves infoMap and the page unchanged.
			if (jsonobject.getJSONObject("ULFInsuranceTrial")!=null) {//返回数据
				JSONObject js = jsonobject.getJSONObject("ULFInsuranceTrial");
				// The trial figures replace infoMap, so the account fields are no longer in it;
				// the new keys match the labelPairs keys of UniversalInsuranceReceiveDetail.
				infoMap = new HashMap<String, String>();
				infoMap.put("shouldGetMoney", js.getString("shouldGetMoney"));//应领取金额
				infoMap.put("partMoneyPoundage",
						js.getString("partMoneyPoundage"));//部分领取费用
				infoMap.put("partMoney", js.getString("partMoney"));//部分领取金额
				// paySum is passed as inputAmount + "", the string form of a double, so 100
				// becomes "100.0"; inputAmount is package-private and is not assigned in this
				// class's methods.
				infoMap.put("realAmount", js.getString("realAmount"));//实领金额
				// 跳转到下一个界面
				fragmentManager
				.beginTransaction()
				.replace(
						R.id.MainFragmentLayout,
						new UniversalInsuranceReceiveDetail(
								infoMap, contNo, riskName, inputAmount +""))
								.addToBackStack("UniversalInsuranceReceiveInputSum").commit();
			}
		} else if (jsonobject.get("ResultCode") != null
				&& !jsonobject.get("ResultCode").toString().equals("99")
				&& jsonobject.get("ResultMsg") != null) {
			// This branch needs a non-null ResultMsg. An unbound bank card message gets a
			// two-button dialog and any other message a one-button dialog, each with listeners
			// built from this fragment.
			if (jsonobject.get("ResultMsg").toString().contains("未绑定银行卡")) {
				bankCardDialog = new MessageDialog(hostActivity, 2,
						"确定", "取消", new InputSumAccountInfoClickListener(UniversalInsuranceReceiveInputSum.this), new CloseInputSumDialogClickListener(UniversalInsuranceReceiveInputSum.this),
						 "提示", jsonobject
								.get("ResultMsg").toString());
				bankCardDialog.show();
			} else {
				errorDialog = new MessageDialog(hostActivity, 1,
						"确定", null, new CloseInputSumFloatClickListener(UniversalInsuranceReceiveInputSum.this), null, "提示",
						jsonobject.get("ResultMsg").toString());
				errorDialog.show();
			}
		}
	}

	/**
	 * 在界面上显示基本信息
	 */
	private void showInputForm() {
		// The container comes from the host activity, so the fragment's view must already be
		// attached when the account reply arrives.
		container = (LinearLayout) hostActivity.findViewById(R.id.basic_info_container);
		/**添加基本信息布局**/
		addContentLineGone("基本信息", labelPairs, infoMap, View.INVISIBLE);
		LinearLayout inputLayout = new LinearLayout(hostActivity);
		// This one MATCH_PARENT LayoutParams, with its margins, is shared by the input row and the
		// EditText inside it.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,//匹配父布局
				LinearLayout.LayoutParams.MATCH_PARENT);//匹配父布局
		lp.setMargins(20, 10, 20, 10);//偏离距离
		inputLayout.setLayoutParams(lp);
		//输入金额框
		amountInput = new EditText(hostActivity); 
		amountInput.setFocusable(true);
		amountInput.requestFocus();
		// 设置EditText的显示方式为数字型 输入框的小数点后最多两位
		amountInput.setKeyListener(new DigitsKeyListener(false, true));//输入为数字和小数点
		amountInput.setHint("请输入领取金额");
		amountInput.setLayoutParams(lp);
		amountInput.addTextChangedListener(new DecimalLimitWatcher(hostActivity, amountInput, 2));
		inputLayout.addView(amountInput);
		container.addView(inputLayout);
		//领取按钮
		Button receiveBtn = new Button(hostActivity);
		receiveBtn.setBackgroundResource(R.drawable.button_bg1);
		receiveBtn.setText("领取");
		receiveBtn.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams lp_btn = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp_btn.setMargins(40, 20, 40, 10);//偏离距离
		receiveBtn.setLayoutParams(lp_btn);
		// Next, accountBalance is parsed from the balance string; a missing or non-numeric balance
		// throws there, before the button gets its listener.
		container.addView(receiveBtn);
		//获取到余额
		accountBalance = Double.parseDouble(infoMap.get("accountBalance"));
		//添加领取按钮的监听事件
		receiveBtn.setOnClickListener(new SubmitTrialClickListener(UniversalInsuranceReceiveInputSum.this));
	}
	/**
	 * 增加每一行布局
	 * @param title
	 *            标题
	 * @param items
	 *            显示名称与数据键
	 * @param dataMap
	 *            数据信息
	 * @param paddingVisiable
	 *            间隔行的可见性
	 */
	public void addContentLineGone(String title, String[][] items,
			Map<String, String> dataMap, int paddingVisiable) { // 新添内容
		 
		// Same block builder as on the account page: each (label, key) pair in items becomes one
		// KeyValueView, null where dataMap lacks the key; container must be set before the call.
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
			// 向布局中添加布局
			KeyValueView kvv = new KeyValueView(hostActivity);
			kvv.setValue(items[i][0], dataMap.get(items[i][1]));
			// 设置参数
			LinearLayout.LayoutParams lp_ll = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp_ll.setMargins(50, 0, 0, 20);// 偏离距离
			kvv.setLayoutParams(lp_ll);
			ll.addView(kvv);
		}
		container.addView(contentLine);// 将行布局添加到基本信息大布局中
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.basic_info, null);
		ViewUtils.inject(this, v);
		// The view is returned while the account query is pending; the block, field and button are
		// added only once its reply is handled.
		queryAccount();//查询账户信息
		return v;
	}
}
